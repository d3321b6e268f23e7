/*
 * Shows comments in a RecyclerView, one row_comment row per entry, and passes taps on a row's up,
 * down and report icons to listeners the screen registers. The adapter keeps the caller's list
 * object itself, so whatever clear or the caller does to that list is what the next bind reads.
 * Each holder binds its fields through ButterKnife, then bindComment fills in the text, avatar,
 * vote tints and an alternating background. onClick takes the comment at the holder's current
 * adapter position and passes it, with that position, to the listener whose icon was tapped.
 */
package ir.telsarex.app.ui.player;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.pojo.Comment;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private Context context;
    private List<Comment> comments;
    /**
     * Each of these three stays null until its setter runs, and a null listener makes taps on its
     * icon do nothing.
     */
    RateUpListener rateUpListener;
    RateDownListener rateDownListener;
    ReportListener reportListener;

    /**
     * Stores the list reference without copying, so the adapter and its creator share one list.
     */
    CommentAdapter(Context context, List<Comment> list) {
        this.context = context;
        comments = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes straight into comments, so it must be below comments.size(), which
        // getItemCount reports.
        holder.bindComment(comments.get(position));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.layoutComment)
        RelativeLayout layoutComment;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvDown)
        TextView tvDown;
        @BindView(R.id.tvUp)
        TextView tvUp;
        @BindView(R.id.imgUsername)
        CircleImageView imgUsername;
        @BindView(R.id.imgRateDown)
        ImageView imgRateDown;
        @BindView(R.id.imgRateUp)
        ImageView imgRateUp;
        @BindView(R.id.imgReport)
        ImageView imgReport;

        /**
         * Binds the annotated fields first, because the click listeners below are set on fields
         * that stay null until ButterKnife.bind runs.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutComment = itemView.findViewById(R.id.layoutComment);
            imgRateUp.setOnClickListener(this);
            imgRateDown.setOnClickListener(this);
            imgReport.setOnClickListener(this);
        }

        void bindComment(Comment comment) {
            tvContent.setText(comment.getContent());
            tvUsername.setText(comment.getUser().getName());
            tvDown.setText(String.valueOf(comment.getVoteCountNegative()));
            tvUp.setText(String.valueOf(comment.getVoteCountPositive()));
            // The avatar address comes from KeyboardUtils.getImageUrl with the user's id and
            // image, and the placeholder shows until Glide finishes loading.
            Glide.with(context).load(KeyboardUtils.getImageUrl(comment.getUser().getId(), comment.getUser().getImage())).centerCrop()
                    .placeholder(R.drawable.ic_account_circle_white_36dp).into(imgUsername);
            // A vote value of 1 colors up blue and down gray, and 0 colors down blue and up gray.
            // Any other value sets neither tint, and a comment the user has not voted on gets both
            // gray. Holders are reused, so a row must overwrite the tints left by the comment it
            // showed before.
            if (comment.isVoteByAuthUser()) {
                if (comment.getVoteNegativeOrPositive() == 1) {
                    ImageViewCompat.setImageTintList(imgRateUp, ColorStateList.valueOf(context.getResources().getColor(R.color.blue)));
                    ImageViewCompat.setImageTintList(imgRateDown, ColorStateList.valueOf(context.getResources().getColor(R.color.gray)));
                } else if (comment.getVoteNegativeOrPositive() == 0) {
                    ImageViewCompat.setImageTintList(imgRateDown, ColorStateList.valueOf(context.getResources().getColor(R.color.blue)));
                    ImageViewCompat.setImageTintList(imgRateUp, ColorStateList.valueOf(context.getResources().getColor(R.color.gray)));
                }
            } else {
                ImageViewCompat.setImageTintList(imgRateUp, ColorStateList.valueOf(context.getResources().getColor(R.color.gray)));
                ImageViewCompat.setImageTintList(imgRateDown, ColorStateList.valueOf(context.getResources().getColor(R.color.gray)));
            }
            // Alternates backgrounds by the holder's adapter position: positions 0 and 2 get
            // colorPrimary, and 1 and 3 get black.
            if ((getAdapterPosition() % 2) == 0) {
                layoutComment.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                layoutComment.setBackgroundColor(context.getResources().getColor(R.color.black));
            }
        }

        @Override
        public void onClick(View v) {
            // The three checks are independent, but each icon has its own id, so one tap reaches
            // at most one listener, and it gets the comment now at this holder's adapter position.
            if (rateUpListener != null && v.getId() == R.id.imgRateUp) {
                rateUpListener.onRateUp(getAdapterPosition(), comments.get(getAdapterPosition()));
            }
            if (rateDownListener != null && v.getId() == R.id.imgRateDown) {
                rateDownListener.onRateDown(getAdapterPosition(), comments.get(getAdapterPosition()));
            }
            if (reportListener != null && v.getId() == R.id.imgReport) {
                reportListener.onReport(getAdapterPosition(), comments.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Empties the shared list itself, so the caller's list is emptied too, then redraws every row.
     */
    void clear() {
        comments.clear();
        notifyDataSetChanged();
    }


    void setRateUpListener(RateUpListener rateUpListener) {
        this.rateUpListener = rateUpListener;
    }

    void setRateDownListener(RateDownListener rateDownListener) {
        this.rateDownListener = rateDownListener;
    }

    void setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
    }

    public interface RateUpListener {
        void onRateUp(int position, Comment comment);
    }

    public interface RateDownListener {
        void onRateDown(int position, Comment comment);
    }
    public interface ReportListener {
        void onReport(int position, Comment comment);
    }
}

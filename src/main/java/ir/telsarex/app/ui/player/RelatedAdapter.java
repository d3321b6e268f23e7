/*
 * Shows related posts in a RecyclerView using the row_new_movie layout and reports row taps to one
 * listener. The adapter shares the list object it was given, and addItem and clear change that
 * list and then notify the RecyclerView. In bind, each holder fills the title, poster, watch
 * progress, date, view count and like count from its Post.
 */
package ir.telsarex.app.ui.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.pojo.Post;

import java.util.List;

public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.ViewHolder> {


    private Context context;
    private List<Post> posts;
    ItemClickListener itemClickListener;

    /**
     * Keeps the caller's list by reference, so later changes to it show after a notify.
     */
    RelatedAdapter(Context context, List<Post> list) {
        this.context = context;
        posts = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_movie, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(posts.get(position));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Appends and announces only the new last index: with three posts, the new one lands at index
     * 3 and notifyItemInserted(3) runs.
     */
    void addItem(Post post) {
        posts.add(post);
        notifyItemInserted(posts.size() - 1);
    }

    void clear() {
        posts.clear();
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.imgPoster)
        ImageView imgPoster;
        @BindView(R.id.tvViewCount)
        TextView tvViewCount;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvLikeCount)
        TextView tvLikeCount;
        @BindView(R.id.progressView)
        ProgressBar progressView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        void bind(Post post) {
            // The title goes through KeyboardUtils.shorten with a limit of 30, and the date
            // through KeyboardUtils.formatDate.
            tvTitle.setText(KeyboardUtils.shorten(post.getTitle(), 30));
            // The poster address is a fixed storage base followed directly by the post's
            // image_url, with no separator added.
            Glide.with(context).load("https://media.example/storage/" + post.getImage_url()).centerCrop().into(imgPoster);
            // The bar's progress is the user's watch value as returned, and ProgressBar clamps
            // values outside its range.
            progressView.setProgress(post.getWatchByAuthUser());
            tvDate.setText(KeyboardUtils.formatDate(post.getCreated_at()));
            tvViewCount.setText(String.valueOf(post.getView_count()));
            tvLikeCount.setText(String.valueOf(post.getLikeCount()));
        }

        @Override
        public void onClick(View v) {
            // A tap with no listener set does nothing; otherwise the listener gets the current
            // adapter position and the post at it.
            if (itemClickListener != null)
                itemClickListener.ItemClicked(getAdapterPosition(), posts.get(getAdapterPosition()));
        }
    }

    void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void ItemClicked(int position, Post post);
    }
}

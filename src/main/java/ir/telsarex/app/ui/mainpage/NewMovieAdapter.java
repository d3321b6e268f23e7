/*
 * Shows newly added posts as rows with a shortened title, a poster, a date, view and like counts,
 * and a progress bar of the signed-in user's watching. Taps are reported with ListType.NEW. It
 * shares its row layout with the most-viewed list. The adapter works on the caller's list: addItem
 * appends and announces the last index, and a click reads the post at the holder's current
 * position.
 */
package ir.telsarex.app.ui.mainpage;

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
import com.bumptech.glide.request.RequestOptions;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.pojo.Post;

import java.util.List;

public class NewMovieAdapter extends RecyclerView.Adapter<NewMovieAdapter.ViewHolder> {

    /**
     * Context given to Glide in bind, so image requests follow this context's lifecycle rather
     * than each row's.
     */
    private Context context;
    private List<Post> posts;
    OnNewMovieClickListener listener;

    NewMovieAdapter(Context context, List<Post> posts) {
        this.context = context;
        this.posts = posts;
    }

    /**
     * Appends and announces only the new last slot; with 2 posts the new one is inserted at index
     * 2, so rows already shown are not rebound.
     */
    void addItem(Post post) {
        posts.add(post);
        notifyItemInserted(posts.size() - 1);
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

    void setListener(OnNewMovieClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.imgPoster)
        ImageView imgPoster;

        @BindView(R.id.tvViewCount)
        TextView tvViewCount;
        @BindView(R.id.tvLikeCount)
        TextView tvLikeCount;

        @BindView(R.id.progressView)
        ProgressBar progressView;

        ViewHolder(View view) {
            super(view);
            // Butterknife fills the annotated fields from this row; bind reads them, so this must
            // run first.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        void bind(Post post) {

            // KeyboardUtils.shorten trims the title to a limit of 30.
            tvTitle.setText(KeyboardUtils.shorten(post.getTitle(), 30));
            // The post's image path is appended to a fixed storage base, and the request is sized
            // to 600 by 200 and centre-cropped so every poster fills the same frame.
            Glide.with(context)
                    .load("https://media.example/storage/" + post.getImage_url())
                    .apply(new RequestOptions().override(600, 200))
                    .centerCrop()
                    .into(imgPoster);
            tvDate.setText(KeyboardUtils.formatDate(post.getCreated_at()));
            tvViewCount.setText(String.valueOf(post.getView_count()));
            tvLikeCount.setText(String.valueOf(post.getLikeCount()));
            // The watched amount goes straight in as progress, measured against the bar's maximum
            // set in the layout.
            progressView.setProgress(post.getWatchByAuthUser());
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped while no listener is set; the post is looked up by the position
            // current at click time, not the one it was bound at.
            if (listener != null)
                listener.onItemClick(getAdapterPosition(), posts.get(getAdapterPosition()), ListType.NEW);
        }
    }

    public interface OnNewMovieClickListener {
        void onItemClick(int position, Post post, ListType listType);
    }
}

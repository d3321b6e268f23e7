/*
 * Shows posts in a RecyclerView, one row per post, with the title, view and like counts, a poster
 * image and a watch-progress bar. The list given to the constructor is used directly and grows
 * through addItem. Row taps go to the listener set by setItemClickListener, together with the
 * tapped post.
 */
package ir.telsarex.app.ui.expert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.telsarex.app.R;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.ui.movielist.MovieListAdapter;

import java.util.List;

public class ExpertVideoAdapter extends RecyclerView.Adapter<ExpertVideoAdapter.ViewHolder> {

    /**
     * Stored as given, so addItem appends to the caller's list object.
     */
    private List<Post> posts;
    private Context context;
    /**
     * Optional; taps are ignored while it is null.
     */
    private MovieListAdapter.ItemClickListener listener;

    ExpertVideoAdapter(Context context, List<Post> items) {
        this.context = context;
        this.posts = items;
    }

    void setItemClickListener(MovieListAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    void addItem(Post item) {
        posts.add(item);
        // Only the appended position is announced, so existing rows are not rebound; size minus
        // one is the new index, for example 0 for the first post.
        notifyItemInserted(posts.size() - 1);
    }

    @Override
    public void onBindViewHolder(ExpertVideoAdapter.ViewHolder holder, int position) {
        holder.bind(posts.get(position));
    }

    @Override
    public ExpertVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows use the row_movie_list layout, inflated against the parent for layout params but
        // not attached to it.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_movie_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.imgPoster)
        ImageView imgPoster;

        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvView)
        TextView tvView;
        @BindView(R.id.tvLike)
        TextView tvLike;

        @BindView(R.id.progressView)
        ProgressBar progressView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable, and the tap is handled by onClick below.
            itemView.setOnClickListener(this);
        }

        void bind(Post post) {
            tvTitle.setText(post.getTitle());
            // The counts go through String.valueOf, because setText with a bare int would be read
            // as a resource id.
            tvView.setText(String.valueOf(post.getView_count()));
            tvLike.setText(String.valueOf(post.getLikeCount()));
            Glide.with(context)
                    .load("https://media.example/storage/" + post.getImage_url())
                    .apply(new RequestOptions().override(300, 150))
                    .into(imgPoster);
            // The watch value is passed directly as the bar's progress.
            progressView.setProgress(post.getWatchByAuthUser());
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The post is looked up at the holder's current adapter position, so it matches
                // the list even after insertions.
                listener.ItemClicked(getAdapterPosition(), posts.get(getAdapterPosition()));
            }
        }
    }
}

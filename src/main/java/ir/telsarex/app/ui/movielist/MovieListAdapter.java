/*
 * Shows a list of Post items in a RecyclerView, one row_movie_list row per post, and reports row
 * taps to an optional listener. The list passed to the constructor is used directly, so addItem
 * and clear change it and then notify the RecyclerView. Each ViewHolder binds a post's title,
 * counts, image, progress and date, reading mContext and itemClickListener from the enclosing
 * adapter.
 */
package ir.telsarex.app.ui.movielist;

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

public class MovieListAdapter extends RecyclerView.Adapter<MovieListAdapter.ViewHolder> {
    /**
     * Must be mutable, because addItem and clear call add and clear on it.
     */
    private List<Post> itemsData;
    private Context mContext;
    private ItemClickListener itemClickListener;

    MovieListAdapter(Context context, List<Post> itemsData) {
        this.mContext = context;
        this.itemsData = itemsData;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to parent.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_movie_list, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(itemsData.get(position));
    }


    void addItem(Post post) {
        itemsData.add(post);
        // The new post sits at the last index, so its position is size minus one; for example,
        // adding to three items notifies position 3.
        notifyItemInserted(itemsData.size() - 1);

    }

    void clear() {
        itemsData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
            itemView.setOnClickListener(this);
        }

        void bind(Post post) {
            // Titles are shortened by KeyboardUtils.shorten with a limit of 25 before display.
            tvTitle.setText(KeyboardUtils.shorten(post.getTitle(), 25));
            tvView.setText(String.valueOf(post.getView_count()));
            tvLike.setText(String.valueOf(post.getLikeCount()));
            // The image path is appended to a fixed base address, and Glide resizes the load to
            // 300 by 150 pixels before setting it into imgPoster.
            Glide.with(mContext).load("https://media.example/storage/"
                            + post.getImage_url())
                    .apply(new RequestOptions().override(300, 150)).into(imgPoster);
            progressView.setProgress(post.getWatchByAuthUser());

            tvDate.setText(KeyboardUtils.formatDate(post.getCreated_at()));

        }



        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The listener receives the adapter position and the post stored at that index.
                itemClickListener.ItemClicked(getAdapterPosition(), itemsData.get(getAdapterPosition()));
            }
        }
    }

    void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void ItemClicked(int position, Post post);
    }

}

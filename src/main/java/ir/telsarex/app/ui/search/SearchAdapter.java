/*
 * Shows search results in a RecyclerView with two row kinds, video and podcast, chosen per item by
 * ModelSearch.type. getItemViewType passes the type through, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder then casts the holder back to that kind and fills
 * it from the item's post. Clicks hand the listener the adapter position and the item at it.
 */
package ir.telsarex.app.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.telsarex.app.R;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter {

    private ArrayList<ModelSearch> items;
    OnLikeClickListener likeClickListener;
    OnItemClickListener itemClickListener;

    public SearchAdapter(ArrayList<ModelSearch> items, Context context) {
        // The list is kept by reference, not copied: clear() empties the caller's list too, and
        // changes the caller makes show only after a notify call.
        this.items = items;
        items.size();
    }

    /**
     * May stay null; video rows check for that before calling it.
     */
    void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type 1 returns PODCAST, so onCreateViewHolder builds a row_podcast holder; any
        // value other than 0 or 1 returns -1.
        int type = items.get(position).type;
        switch (type) {
            case ModelSearch.VIDEO:
                return ModelSearch.VIDEO;
            case ModelSearch.PODCAST:
                return ModelSearch.PODCAST;
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModelSearch item = items.get(position);
        if (item != null) {
            // item.type matches the view type the holder was created with, so each cast gets the
            // kind it expects.
            switch (item.type) {
                case ModelSearch.VIDEO:
                    VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                    videoViewHolder.bind(items.get(position));
                    break;

                case ModelSearch.PODCAST:
                    PodcastViewHolder podcastViewHolder = (PodcastViewHolder) holder;
                    podcastViewHolder.bind(items.get(position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case ModelSearch.VIDEO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_movie, parent, false);
                holder = new VideoViewHolder(view);
                break;
            case ModelSearch.PODCAST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_podcast, parent, false);
                holder = new PodcastViewHolder(view);
                break;
        }

        return holder;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imPoster)
        ImageView imPoster;
        @BindView(R.id.tvRelatedTitle)
        TextView tvRelatedTitle;
        @BindView(R.id.tvMovieDescription)
        TextView tvMovieDescription;
        @BindView(R.id.tvLike)
        TextView tvLike;

        @BindView(R.id.tvViewCount)
        TextView tvViewCount;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        void bind(ModelSearch item) {
            tvRelatedTitle.setText(item.post.getTitle());
            tvMovieDescription.setText(item.post.getDescription());
            // String.valueOf makes setText take text; an int passed directly would be read as a
            // string resource id.
            tvLike.setText(String.valueOf(item.post.getLikeCount()));
            tvViewCount.setText(String.valueOf(item.post.getView_count()));
            // The post's image path is appended to a fixed storage base URL, and
            // Glide.with(itemView) ties the load to the screen holding that view.
            Glide.with(itemView).load("https://media.example/storage/" + item.post.getImage_url()).into(imPoster);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects any moves since the row was
            // bound.
            if (itemClickListener != null)
                itemClickListener.onItemClick(getAdapterPosition(), items.get(getAdapterPosition()));
        }
    }

    public class PodcastViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imPoster)
        ImageView imPoster;


        public PodcastViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }


        void bind(ModelSearch podcast) {
            Glide.with(itemView).load("https://media.example/storage/" + podcast.post.getImage_url()).into(imPoster);
        }

        @Override
        public void onClick(View v) {
            // An item listener must be set before a podcast row is clicked, since it is called
            // here directly.
            itemClickListener.onItemClick(getAdapterPosition(), items.get(getAdapterPosition()));
            if (likeClickListener != null) {
                // The like callback also needs likeClickListener set and the clicked view's id to
                // be layoutLike.
                if (v.getId() == R.id.layoutLike) {
                    likeClickListener.onLikeClick(getAdapterPosition(), items.get(getAdapterPosition()));
                }
            }
        }
    }


    /**
     * Receives the position and item for a click on a like area.
     */
    public interface OnLikeClickListener {
        void onLikeClick(int position, ModelSearch model);
    }

    /**
     * Receives the adapter position and the item at it when a row is clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ModelSearch model);
    }
}

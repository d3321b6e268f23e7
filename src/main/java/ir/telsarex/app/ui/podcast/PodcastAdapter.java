/*
 * Shows a list of Favorite entries as rows inflated from row_radio, filling in each post's title,
 * view count, like count, podcast icon and poster image. The adapter keeps the list it is given,
 * so clear and addItem change that same list and then send the matching change notice. Row clicks
 * go through the view holder to the one listener set by setOnItemClickListener, which may be
 * absent.
 */
package ir.telsarex.app.ui.podcast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.telsarex.app.R;
import ir.telsarex.app.pojo.Favorite;

import java.util.List;

public class PodcastAdapter extends RecyclerView.Adapter<PodcastAdapter.PodcastViewHolder> {
    private Context context;
    private List<Favorite> favorites;
    OnItemClickListener listener;

    PodcastAdapter(Context context, List<Favorite> favorites) {
        this.context = context;
        this.favorites = favorites;
    }

    /**
     * Empties the list and redraws every row; the fragment calls this before reloading page 1 of a
     * tab.
     */
    void clear(){
        favorites.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and reports only that slot, e.g. a list of 3 grows to 4 and position 3 is
     * announced as inserted.
     */
    void addItem(Favorite favorite) {
        favorites.add(favorite);
        notifyItemInserted(favorites.size()-1);
    }

    @Override
    public void onBindViewHolder(@NonNull PodcastAdapter.PodcastViewHolder holder, int position) {
        holder.bind(favorites.get(position));
    }

    @NonNull
    @Override
    public PodcastAdapter.PodcastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_radio, parent, false);
        return new PodcastAdapter.PodcastViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }


    public class PodcastViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iconView;
        TextView titleView, likeCountView, viewCountView;
        ImageView posterView;

        PodcastViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvRadioTitle);
            posterView = itemView.findViewById(R.id.imgRadioPoster);
            likeCountView = itemView.findViewById(R.id.tvLikeCount);
            iconView = itemView.findViewById(R.id.imgIconPodcast);
            viewCountView = itemView.findViewById(R.id.tvViewCount);

            itemView.setOnClickListener(this);
        }

        /**
         * Podcast posts show the icon; other posts hide it with GONE, so it takes no space. The
         * poster URL is a fixed storage prefix joined with the post's image_url.
         */
        void bind(Favorite favorite) {
            titleView.setText(favorite.getPost().getTitle());
            likeCountView.setText(favorite.getPost().getDescription());
            viewCountView.setText(favorite.getPost().getView_count() + "");
            likeCountView.setText(favorite.getPost().getLikeCount()+"");
            if (favorite.getPost().isPodcasts())
                iconView.setVisibility(View.VISIBLE);
            else
                iconView.setVisibility(View.GONE);
            Glide.with(context).load("https://media.example/storage/" + favorite.getPost().getImage_url())
                    .into(posterView);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored while no listener is set; otherwise the item is read at the
            // holder's current adapter position.
            if (listener != null) {
                listener.onItemClick(getAdapterPosition(), favorites.get(getAdapterPosition()));
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Favorite item);
    }


}

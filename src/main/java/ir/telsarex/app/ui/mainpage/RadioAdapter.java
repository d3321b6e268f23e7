/*
 * Shows radio posts in their own row layout with a poster, a shortened title, view and like
 * counts, the signed-in user's watch progress and a date. Taps are reported with ListType.RADIO.
 * The adapter works on the caller's list: addItem appends and announces the last index, and a
 * click reads the post at the holder's current position.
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

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.pojo.Post;

import java.util.List;

public class RadioAdapter extends RecyclerView.Adapter<RadioAdapter.ViewHolder> {

    /**
     * Context given to Glide in bind, so image requests follow this context's lifecycle.
     */
    private Context context;
    private List<Post> posts;
    OnRadioClickListener listener;

    RadioAdapter(Context context, List<Post> posts) {
        this.context = context;
        this.posts = posts;
    }

    /**
     * Appends and announces only the new last slot; with 4 posts the new one is inserted at index
     * 4.
     */
    void addItem(Post post) {
        posts.add(post);
        notifyItemInserted(posts.size() - 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_radio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(posts.get(position));
    }

    void setListener(OnRadioClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvRadioTitle)
        TextView tvRadioTitle;

        @BindView(R.id.tvViewCount)
        TextView tvViewCount;
        @BindView(R.id.tvLikeCount)
        TextView tvLikeCount;
        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.imgRadioPoster)
        ImageView imgRadioPoster;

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
            tvRadioTitle.setText(KeyboardUtils.shorten(post.getTitle(), 30));
            // Unlike the movie lists, no fixed size is requested here, so the poster is
            // centre-cropped to whatever size the radio layout gives the image view.
            Glide.with(context)
                    .load("https://media.example/storage/" + post.getImage_url())
                    .centerCrop()
                    .into(imgRadioPoster);
            tvViewCount.setText(String.valueOf(post.getView_count()));
            tvLikeCount.setText(String.valueOf(post.getLikeCount()));
            // The watched amount goes straight in as progress, measured against the bar's maximum
            // set in the layout.
            progressView.setProgress(post.getWatchByAuthUser());
            tvDate.setText(KeyboardUtils.formatDate(post.getCreated_at()));

        }

        @Override
        public void onClick(View view) {
            // Taps are dropped while no listener is set; the post is looked up by the position
            // current at click time.
            if (listener != null)
                listener.onItemClick(getAdapterPosition(), posts.get(getAdapterPosition()), ListType.RADIO);
        }
    }

    public interface OnRadioClickListener {
        void onItemClick(int position, Post post, ListType listType);
    }
}

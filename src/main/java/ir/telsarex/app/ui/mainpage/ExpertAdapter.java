/*
 * Shows experts as rows with a circular avatar loaded through Glide and a name. A tap scrolls the
 * list to that row and then notifies the listener, passing the avatar view. The adapter remembers
 * the RecyclerView it is attached to so its view holders can scroll it, which means clicks depend
 * on onAttachedToRecyclerView having run first. On Lollipop and later each bound avatar gets a
 * transition name built from its position. The holder also carries select and deselect animations
 * that raise or lower the avatar and card and toggle the name's visibility.
 */
package ir.telsarex.app.ui.mainpage;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.pojo.ExpertModel;

import java.util.List;

public class ExpertAdapter extends RecyclerView.Adapter<ExpertAdapter.ExpertViewHolder> {
    private List<ExpertModel> experts;
    OnExpertClickListener listener;
    /**
     * Assigned in onAttachedToRecyclerView and dereferenced in onClick, so it is null until the
     * adapter is attached to a list.
     */
    private RecyclerView recyclerView;

    public ExpertAdapter(List<ExpertModel> experts) {
        this.experts = experts;
    }


    @NonNull
    @Override
    public ExpertViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_expert, viewGroup, false);
        return new ExpertViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpertViewHolder holder, int position) {
        // Resolved from the row's own context on every bind and handed to the image load listener.
        int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.grayIconTint);

        ExpertModel expert = experts.get(position);

        // The image URL comes from KeyboardUtils.getImageUrl, built from the expert's id and image
        // field.
        RequestBuilder<Drawable> request = Glide.with(holder.itemView.getContext())
                .load(KeyboardUtils.getImageUrl(
                        expert.getId()
                        , expert.getImage())
                );

        // Both listener callbacks return false, so Glide keeps its normal handling and still sets
        // the placeholder or the loaded drawable into the avatar itself.
        request.listener(new ExpertImageLoadListener(holder.avatar, color));

        // The placeholder covers the avatar while the load runs, so a recycled row doesn't briefly
        // show the previous expert's picture.
        request
                .placeholder(R.drawable.ic_account_circle_white_48dp)
                .into(holder.avatar);

        // Transition names need API 21 or later. The position suffix keeps names unique within the
        // list, so row 4 gets "transition4", which a shared-element transition can match on the
        // avatar passed through onExpertClick.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.avatar.setTransitionName("transition" + position);
        }

        holder.nameView.setText(expert.getName());
    }

    void setListener(OnExpertClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return experts.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so that row clicks can scroll this list.
        this.recyclerView = recyclerView;
    }

    public interface OnExpertClickListener {
        void onExpertClick(int position, ExpertModel expert, View avatar);
    }

    class ExpertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CircleImageView avatar;
        private TextView nameView;
        private CardView card;

        public ExpertViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.city_image);
            nameView = itemView.findViewById(R.id.city_name);
            card = itemView.findViewById(R.id.cardView);

            // Both the row and its inner container send clicks to the same handler, so a tap on
            // either one behaves the same way.
            itemView.setOnClickListener(this);
            itemView.findViewById(R.id.container).setOnClickListener(this);
        }

        /**
         * Drops the card's elevation, clears its background, and animates the avatar back to its
         * resting offset over 200 ms; the name is hidden only once that animation ends.
         */
        public void deselect() {
            card.setCardElevation(0);
            card.setCardBackgroundColor(ContextCompat.getColor(avatar.getContext(), R.color.transparent));
            avatar.animate().translationY(0).withEndAction(new Runnable() {
                @Override
                public void run() {
                    nameView.setVisibility(View.GONE);
                }
            }).translationY(0).setDuration(200).start();
        }

        /**
         * Raises the card to elevation 5 and tints it with the primary colour, lifts the avatar 50
         * pixels over 200 ms, and shows the name only after the lift finishes.
         */
        public void select() {
            int containerHeight = ((View) avatar.getParent()).getHeight();

            card.setCardElevation(5);
            card.setCardBackgroundColor(ContextCompat.getColor(avatar.getContext(), R.color.colorPrimary));

            int compensation = (((containerHeight + nameView.getHeight()) / 2) - ((containerHeight + avatar.getHeight()) / 2));

            avatar.animate()
                    .translationY(-50)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            nameView.setVisibility(View.VISIBLE);
                        }
                    })
                    .translationY(-50).setDuration(200)
                    .start();

        }

        @Override
        public void onClick(View v) {
            // Scrolls first so the tapped row moves into view; the scroll happens even when no
            // listener is set.
            recyclerView.smoothScrollToPosition(getAdapterPosition());
            if (listener != null)
                listener.onExpertClick(getAdapterPosition(), experts.get(getAdapterPosition()), avatar);
        }
    }

    /**
     * Glide request listener whose callbacks both return false, leaving Glide to place the failure
     * or the loaded result into the target itself.
     */
    private static class ExpertImageLoadListener implements RequestListener<Drawable> {
        private ImageView imageView;

        public ExpertImageLoadListener(ImageView imageView, int color) {
            this.imageView = imageView;

        }

        @Override
        public boolean onLoadFailed
                (GlideException
                         e, Object o, Target<Drawable> p1, boolean p2) {

            return false;
        }

        @Override
        public boolean onResourceReady
                (Drawable p1, Object p2, Target<Drawable> p3
                        , DataSource p4, boolean p5) {

            return false;
        }

    }


}

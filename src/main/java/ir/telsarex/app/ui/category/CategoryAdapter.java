/*
 * Grid adapter for categories. Each row shows a name, an icon loaded with Glide, and a background
 * and text colour chosen by the category's selected flag. It keeps the list it is given, so the
 * owner changes that list and then calls notifyDataSetChanged. Row taps go to the listener along
 * with the position and the item.
 */
package ir.telsarex.app.ui.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.telsarex.app.R;
import ir.telsarex.app.pojo.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the same list object the caller passed in, so entries added to it elsewhere show up
     * after a notify call.
     */
    private List<Category> categories;

    CategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false);
        return new ViewHolder(itemView);
    }


    /**
     * May be null, in which case taps are ignored.
     */
    OnCategoryClickListener listener;

    void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;

        @BindView(R.id.imgIconCategory)
        ImageView imgIconCategory;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        void bind(Category category) {
            tvCategoryName.setText(category.getName());

            // The image value is appended to a fixed base address, so it must be a path relative
            // to that address.
            Glide.with(context).load("https://media.example/storage/" + category.getImage()).centerCrop()
                    .into(imgIconCategory);

            // Both branches set the background and the colour, which matters because holders are
            // reused for other positions.
            if (category.isSelected()) {
                itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_select_category));
                tvCategoryName.setTextColor(context.getResources().getColor(R.color.white));

            } else {
                itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_image));
                tvCategoryName.setTextColor(context.getResources().getColor(R.color.black));

            }
        }

        @Override
        public void onClick(View v) {

            if (listener != null) {
                // The position is read at tap time, so it matches the item after any inserts or
                // removals the adapter was told about.
                listener.onCategoryClick(getAdapterPosition(), categories.get(getAdapterPosition()));
            }

        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(int position, Category category);
    }
}

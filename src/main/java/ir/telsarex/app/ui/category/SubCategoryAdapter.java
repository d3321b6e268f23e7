/*
 * List adapter for the subcategories of one category, changed one item at a time so the list
 * animator can show each insert and removal. Callers go through addSubCategory and
 * removeSubCategory, which keep the list and the notifications in step. Taps report the position
 * and the item to the listener.
 */
package ir.telsarex.app.ui.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.telsarex.app.R;
import ir.telsarex.app.pojo.Category;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    /**
     * Kept as passed in, and it must be mutable because add and remove change it.
     */
    private List<Category.SubCategoriesBean> subCategories;

    SubCategoryAdapter(Context context, List<Category.SubCategoriesBean> subCategories) {
        this.subCategories = subCategories;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(subCategories.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sub_category, parent, false);
        return new ViewHolder(itemView);
    }


    void addSubCategory(Category.SubCategoriesBean subCategory) {

        subCategories.add(subCategory);
        // Notifies the new last index: adding to a list of 3 makes its size 4 and reports position
        // 3.
        notifyItemInserted(subCategories.size() - 1);

    }

    /**
     * The position must be between 0 and size minus 1, or the list throws.
     */
    void removeSubCategory(int position ) {

        subCategories.remove(position);
        notifyItemRemoved(position);

    }

    @Override
    public int getItemCount() {
        return this.subCategories.size();
    }

    /**
     * May be null, in which case taps do nothing.
     */
    OnSubCategoryClickListener listener;

    void setListener(OnSubCategoryClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvSubCategoryName)
        TextView tvSubCategoryName;

        @BindView(R.id.tvVideoCount)
        TextView tvVideoCount;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        void bind(Category.SubCategoriesBean subCategory) {

            tvSubCategoryName.setText(subCategory.getName());
            // The count is followed by a fixed label text.
            tvVideoCount.setText(subCategory.getVideoCount() + " ویدئو");

        }

        @Override
        public void onClick(View v) {
            // A row being removed after a category switch has no adapter position.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onSubCategoryClick(getAdapterPosition(), subCategories.get(getAdapterPosition()));
            }
        }
    }

    public interface OnSubCategoryClickListener {
        void onSubCategoryClick(int position, Category.SubCategoriesBean subCategory);
    }


}

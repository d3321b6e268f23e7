/*
 * Shows subcategories in a RecyclerView as one text row each and reports taps to a registered
 * listener. The adapter works on the caller's own list. addCategory appends to that list and
 * announces only the new last slot. The view holder reads the same list when a row is clicked,
 * passing the tapped item along with ListType.CATEGORY.
 */
package ir.telsarex.app.ui.mainpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.telsarex.app.R;
import ir.telsarex.app.pojo.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * The constructor keeps the caller's list reference rather than a copy, and addCategory
     * mutates it, so the list passed in must support add.
     */
    private List<Category.SubCategoriesBean> categories;
    OnCategoryClickListener listener;

    CategoryAdapter(Context context, List<Category.SubCategoriesBean> categories) {
        this.categories = categories;
    }

    /**
     * Appends at the end and announces only that index; with 3 items the new one lands at index 3,
     * so just that row is created and bound.
     */
    void addCategory(Category.SubCategoriesBean category) {
        categories.add(category);
        notifyItemInserted(categories.size() - 1);
    }

    @NonNull
    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_new, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.CategoryViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView categoryName;

        CategoryViewHolder(View view) {
            super(view);

            categoryName = view.findViewById(R.id.tvCategory);
            // The whole row is the click target, routed to onClick below.
            view.setOnClickListener(this);
        }

        void bind(Category.SubCategoriesBean category) {
            categoryName.setText(category.getName());
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped while no listener is set; the position is read at click time, so it
            // reflects rows inserted after this holder was bound.
            if (listener != null)
                listener.onCategoryClick(getAdapterPosition(), categories.get(getAdapterPosition()), ListType.CATEGORY);
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(int position, Category.SubCategoriesBean category, ListType listType);
    }
}

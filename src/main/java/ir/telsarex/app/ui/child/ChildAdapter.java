/*
 * Shows a list of Child records in a RecyclerView, one row_child row per item with the child's
 * name and two icons. The adapter works on the very list passed to its constructor, so addItem,
 * removeItem and clear change that list and then send the matching notify call. Taps on the row,
 * the delete icon and the detail icon all go to one click handler in ViewHolder. That handler
 * passes the tapped position and Child to whichever listeners have been set.
 */
package ir.telsarex.app.ui.child;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.telsarex.app.R;
import ir.telsarex.app.pojo.Child;

import java.util.List;

public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ViewHolder> {

ItemClickListener itemClickListener;
DeleteClickListener deleteClickListener;
AddDetailClickListener addDetailClickListener;
private Context mContext;
/**
 * This is the same list object the caller passed in, since the constructor only stores the
 * reference.
 */
private List<Child> itemsData;

    ChildAdapter(Context mContext, List<Child> itemsData) {
        this.mContext = mContext;
        this.itemsData = itemsData;
    }

    void addItem(Child child) {
        itemsData.add(child);
        // The new item is appended, so its index is the size minus one. For example, a list of 3
        // becomes 4 and position 3 is announced.
        notifyItemInserted(itemsData.size() - 1);
    }

    void clear(){
        itemsData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }


    /**
     * Removes the first element equal to child but announces the given position. Callers must pass
     * the position that element actually held so the view and the list stay in step.
     */
    void removeItem(Child child, int position) {
        itemsData.remove(child);
        notifyItemRemoved(position);
    }

    void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    void setDetailClickListener(AddDetailClickListener addDetailClickListener) {
        this.addDetailClickListener = addDetailClickListener;
    }

    void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(itemsData.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvChildName;
        ImageView imgDelete;
        ImageView imgDetail;

        ViewHolder(View itemView) {
            super(itemView);

            tvChildName = itemView.findViewById(R.id.tvChildName);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            imgDetail = itemView.findViewById(R.id.imgDetail);

            // The row and both icons share this holder as their listener, so onClick tells them
            // apart by view id.
            itemView.setOnClickListener(this);
            imgDelete.setOnClickListener(this);
            imgDetail.setOnClickListener(this);
        }


        void bind(Child child) {
            tvChildName.setText(child.getName());
        }

        @Override
        public void onClick(View v) {
            // The item listener is called for every tap handled here, icon taps included, and it
            // runs before the delete or detail listener.
            if (itemClickListener != null) {
                itemClickListener.ItemClicked(getAdapterPosition(), itemsData.get(getAdapterPosition()));
            }

            if (deleteClickListener != null && v.getId() == R.id.imgDelete) {
                deleteClickListener.DeleteClick(getAdapterPosition(), itemsData.get(getAdapterPosition()));
            }


            if (addDetailClickListener != null && v.getId() == R.id.imgDetail) {
                addDetailClickListener.DetailClick(getAdapterPosition(), itemsData.get(getAdapterPosition()));
            }


        }
    }

    public interface ItemClickListener {
        void ItemClicked(int position, Child child);

    }

    public interface DeleteClickListener {
        void DeleteClick(int position, Child child);
    }

    public interface AddDetailClickListener {
        void DetailClick(int position, Child child);
    }
}

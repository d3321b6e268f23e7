/*
 * Lists plain name strings in a RecyclerView and reports taps with the tapped name and
 * ListType.PEPOLE. The adapter keeps the caller's list, so the item count is that list's size. A
 * click looks up the name at the holder's current position.
 */
package ir.telsarex.app.ui.mainpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.telsarex.app.R;

import java.util.List;

public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.PeopleViewHolder> {

    private List<String> names;
    OnPeopleClickListener listener;

    PeopleAdapter(Context context, List<String> names) {
        this.names = names;
    }

    @NonNull
    @Override
    public PeopleAdapter.PeopleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from the movie row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_movie, parent, false);
        return new PeopleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PeopleAdapter.PeopleViewHolder holder, int position) {
        holder.bind(names.get(position));
    }

    void setListener(OnPeopleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public class PeopleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        PeopleViewHolder(View view) {
            super(view);
            // The whole row is the click target.
            view.setOnClickListener(this);
        }

        void bind(String name) {
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped while no listener is set; the name is read from the list at click
            // time.
            if (listener != null)
                listener.onPeopleClick(getAdapterPosition(), names.get(getAdapterPosition()), ListType.PEPOLE);
        }
    }

    public interface OnPeopleClickListener {
        void onPeopleClick(int position, String name, ListType listType);
    }
}

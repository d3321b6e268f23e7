/*
 * Shows the user's active packages in a RecyclerView, one row per ActivePackage with the package
 * name, the time left until it ends and a round image. Rows are added one at a time through
 * addPackage, which grows the shared list and tells the RecyclerView about the new last item. A
 * tap on a row goes to the listener given by setListener, with the row's position and its
 * ActivePackage.
 */
package ir.telsarex.app.ui.nokoservices;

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
import ir.telsarex.app.pojo.ActivePackage;

import saman.zamani.persiandate.PersianDate;

import java.util.List;

public class ActivePackageAdapter extends RecyclerView.Adapter<ActivePackageAdapter.ViewHolder> {
    private Context context;
    private List<ActivePackage> packages;
    private OnActivePackageClickListener listener;


    /**
     * Keeps the list it is given rather than a copy, so addPackage writes into the caller's list;
     * the context is used by Glide in bind.
     */
    ActivePackageAdapter(Context context, List<ActivePackage> packages) {
        this.context = context;
        this.packages = packages;
    }

    /**
     * Appending and then notifying size() - 1 keeps the adapter in step: with 3 packages held, the
     * new one sits at index 3 and only that slot is reported as inserted.
     */
    void addPackage(ActivePackage activePackage) {
        packages.add(activePackage);
        notifyItemInserted(packages.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(packages.get(i));
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_active_package, viewGroup, false);
        return new ViewHolder(v);
    }

    void setListener(OnActivePackageClickListener listener) {
        this.listener = listener;
    }

    public interface OnActivePackageClickListener {
        void onActivePackageClick(int position, ActivePackage activePackage);
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvNameActivePackage)
        TextView tvNameActivePackage;
        @BindView(R.id.tvUntilEnd)
        TextView tvUntilEnd;
        @BindView(R.id.imgActivePackage)
        ImageView imgActivePackage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            itemView.setOnClickListener(this);
        }

        void bind(ActivePackage activePackage) {
            tvNameActivePackage.setText(activePackage.getPackageX().getData().getName());
            PersianDate calendar = new PersianDate();
            // end_time is read by fixed character positions: year 0-4, month 5-7, day 8-10, hour
            // 11-13 and minute 14-16, with one separator character in each gap. A string shorter
            // than 16 characters throws, and so does a non-digit inside a field.
            calendar.setGrgYear(Integer.valueOf(activePackage.getEnd_time().substring(0,4)));
            calendar.setGrgMonth(Integer.valueOf(activePackage.getEnd_time().substring(5,7)));
            calendar.setGrgDay(Integer.valueOf(activePackage.getEnd_time().substring(8,10)));

            calendar.setHour(Integer.valueOf(activePackage.getEnd_time().substring(11,13)));
            calendar.setMinute(Integer.valueOf(activePackage.getEnd_time().substring(14,16)));
            // untilToday returns the remaining span; entries 0, 1 and 2 are read as days, hours
            // and minutes. With zero days only hours and minutes are shown, otherwise all three,
            // each followed by its Persian unit label.
            long[] differences = calendar.untilToday();
            if (differences[0] == 0)
                tvUntilEnd.setText(differences[1] + "ساعت\n" + differences[2] + "دقیقه");
            else
                tvUntilEnd.setText(differences[0] + " روز \n" + differences[1] + " ساعت\n" + differences[2] + " دقیقه ");
            Glide.with(context).load("https://media.example/storage/" + activePackage.getPackageX().getData().getImage())
                    .circleCrop()
                    .placeholder(R.drawable.ic_account_circle_black_48dp)
                    .into(imgActivePackage);
        }

        @Override
        public void onClick(View v) {
            // Taps made before setListener is called are ignored.
            if (listener != null) {
                listener.onActivePackageClick(getAdapterPosition(), packages.get(getAdapterPosition()));
            }
        }
    }
}

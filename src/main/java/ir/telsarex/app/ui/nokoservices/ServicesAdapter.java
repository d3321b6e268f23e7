/*
 * Lists the available services in a RecyclerView; each row shows a service's Persian name and a
 * center-cropped image loaded from remote storage. Items arrive one at a time through addService,
 * which appends to the list given to the constructor and reports only the new last position. Row
 * taps go to the listener from setListener, together with the row's position and its service.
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
import ir.telsarex.app.pojo.NokoServices;

import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolder> {
    private Context context;
    private List<NokoServices> services;
    private OnServiceClickListener listener;

    /**
     * The list is kept rather than copied, so addService also changes the caller's list.
     */
    ServicesAdapter(Context context, List<NokoServices> services) {
        this.context = context;
        this.services = services;
    }

    /**
     * With four services already held, the new one lands at index 4 and notifyItemInserted(4)
     * updates just that row.
     */
    void addService(NokoServices service) {
        services.add(service);
        notifyItemInserted(services.size() - 1);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(services.get(i));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_service, viewGroup, false);
        return new ViewHolder(v);
    }

    void setListener(OnServiceClickListener listener) {
        this.listener = listener;
    }

    public interface OnServiceClickListener {
        void onServiceClick(int position, NokoServices service);
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imgNokoServiceItem)
        ImageView imgNokoServiceItem;
        @BindView(R.id.textView103)
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            itemView.setOnClickListener(this);
        }

        void bind(NokoServices service) {
            tvTitle.setText(service.getPersian_name());
            // The service's image path is appended to the storage base URL; unlike active-package
            // rows, no placeholder is set.
            Glide.with(context)
                    .load("https://media.example/storage/" + service.getImage())
                    .centerCrop()
                    .into(imgNokoServiceItem);
        }

        @Override
        public void onClick(View v) {
            // Taps made before setListener is called are ignored.
            if (listener != null) {
                listener.onServiceClick(getAdapterPosition(),services.get(getAdapterPosition()));
            }
        }
    }
}

/*
 * Holds the list passed in by the fragment, appends to it one item at a time, and draws each item
 * as a row with package name, price, reference id and duration. Each row's bind decides whether
 * its refund button is enabled. A click on that button calls the RefundListener with the row's
 * position and its transaction. The list is kept by reference, so changes the caller makes to it
 * show up here without any notification.
 */
package ir.telsarex.app.ui.transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.telsarex.app.R;
import ir.telsarex.app.pojo.Transaction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * adapter for transaction
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {

    /**
     * Set by the fragment after construction; button clicks are ignored while it is null.
     */
    RefundListener listener;
    private List<Transaction> transactions;


    /**
     * The context argument is not stored, and the list is kept as the same object, not copied.
     */
    TransactionAdapter(Context context, List<Transaction> list) {
        this.transactions = list;
    }

    void addTransaction(Transaction transaction) {
        transactions.add(transaction);
        // The new item is last, at index size - 1; for example, the third transaction added
        // notifies position 2.
        notifyItemInserted(transactions.size() - 1);
    }

    @Override
    public TransactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction, parent, false);
        return new TransactionAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TransactionAdapter.ViewHolder holder, int position) {
        Transaction t = transactions.get(position);
        try {
            holder.bind(t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    void setListener(RefundListener listener) {
        this.listener = listener;
    }

    public interface RefundListener {
        void showRefundDialog(int position, Transaction t);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvPackageName)
        TextView tvPackageName;
        @BindView(R.id.tvTimePakcage)
        TextView tvTimePakcage;
        @BindView(R.id.tvPricePackage)
        TextView tvPricePackage;
        @BindView(R.id.tvRefId)
        TextView tvRefId;
        @BindView(R.id.btnRefund)
        Button btnRefund;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each holder registers itself once as the button's click listener, and recycled
            // holders keep that registration.
            btnRefund.setOnClickListener(this);
        }

        void bind(Transaction item) throws ParseException {
            tvPackageName.setText(item.getPackageX().getData().getName());
            tvPricePackage.setText(String.valueOf(item.getPackageX().getPrice()));
            tvRefId.setText(item.getRef_id());
            tvTimePakcage.setText(item.getPackageX().getDuration() + " روز ");

            // Worked case: a start on day 1 parses to midnight local time, and adding five days
            // gives a deadline of day 6 at 00:00. A 30-day package that is not already REFUND gets
            // an enabled button until that instant. A 10-day package never does, because 10 is not
            // greater than 10.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            Date startTime = sdf.parse(item.getStart_time());
            c.setTime(startTime);
            c.add(Calendar.DAY_OF_MONTH, 5);
            Date r = new Date(c.getTimeInMillis());
            Date rn = new Date();
            // refund is possible within five days of the start for packages longer than ten days
            if (!item.getStatus().equals("REFUND") && rn.compareTo(r) <= 0 && item.getPackageX().getDuration() > 10) {
                btnRefund.setAlpha(1f);
                btnRefund.setEnabled(true);
            } else {
                btnRefund.setEnabled(false);
                btnRefund.setAlpha(.2f);
            }

        }

        @Override
        public void onClick(View v) {
            if (listener != null && v == btnRefund) {
                // Passes the holder's current adapter position and the item at that position in
                // the shared list.
                listener.showRefundDialog(getAdapterPosition(), transactions.get(getAdapterPosition()));
            }
        }
    }
}

/*
 * Lists the user's transactions in a recycler view and lets the user send a refund request for a
 * row that qualifies. After injection in onAttach, onViewCreated attaches the fragment to the
 * presenter, binds the views, installs the adapter and asks for the first page. The presenter then
 * calls showTransactions, which appends each item to the adapter. A tap on a row's refund button
 * reaches showRefundDialog through the adapter's listener. Confirming that dialog hands a text
 * body to the presenter, which reports back through showRequestSuccess. While the fragment is
 * started, the host is told to use back-menu mode, and this is turned off on detach.
 */
package ir.telsarex.app.ui.transaction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.util.TypefaceHelper;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentInteractionListener;
import ir.telsarex.app.pojo.MessageSend;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Transaction;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Shows the user's transactions and handles refund requests.
 */
public class MyTransactionFragment extends BaseFragment implements TransactionView, TransactionAdapter.RefundListener {
    /**
     * Filled by AndroidSupportInjection in onAttach, so it is set before onViewCreated uses it.
     */
    @Inject
    TransactionPresenter presenter;
    /**
     * Assigned by ButterKnife.bind in onViewCreated and null before that call.
     */
    @BindView(R.id.rvTransaction)
    EndlessLinearLayoutRecyclerview rvTransaction;
    /**
     * Assigned only when the host context implements FragmentInteractionListener.
     */
    FragmentInteractionListener listener;
    TransactionAdapter adapter;
    /**
     * Page number passed to loadTransactions; it starts at 1.
     */
    int page = 1;

    /**
     * Gives the fragment an empty arguments bundle; this class reads no arguments from it.
     */
    public static MyTransactionFragment newInstance() {
        Bundle args = new Bundle();
        MyTransactionFragment fragment = new MyTransactionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showToast(String message) {

    }

    @Override
    public void showRequestSuccess(MessageSend result) {
        Toast.makeText(getContext(), "درخواست شما با موفقیت ثبت شد " +
                "" +
                "و همکاران ما به زودی با شما تماس می گیرند.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showTransactions(Pagination<Transaction> transactions) {
        // Appends rather than replaces, so each call grows the list, and every item sends its own
        // insert notification.
        for (Transaction t : transactions.data) {
            adapter.addTransaction(t);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach and before any view callback, so the presenter is ready when
        // onViewCreated needs it.
        AndroidSupportInjection.inject(this);
        if (context instanceof FragmentInteractionListener) {
            this.listener = (FragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener.setBackMenuMode(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        listener.setBackMenuMode(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before loadTransactions is called, so the presenter's onNext has a
        // target when the page arrives.
        presenter.attachView(this);
        ButterKnife.bind(this, view);
        // The adapter must exist before the load request, because showTransactions appends to it.
        adapter = new TransactionAdapter(getContext(), new ArrayList<>());
        rvTransaction.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTransaction.setAdapter(adapter);
        adapter.setListener(this);
        presenter.loadTransactions(page);
    }

    @Override
    public void showRefundDialog(final int position, final Transaction t) {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getContext());
        dialog.title("برگشت وجه");
        dialog.content("پس ار بررسی درخواست شما همکاران ما با شما در تماس خواهند بود ");
        dialog.buttonsGravity(GravityEnum.END);
        dialog.itemsGravity(GravityEnum.END);
        dialog.iconRes(R.drawable.ic_icon_noko_plus);
        dialog.positiveColorRes(R.color.colorAccent);
        dialog.typeface(TypefaceHelper.get(getActivity(), "iransans.ttf"), TypefaceHelper.get(getActivity(), "iransans.ttf"));
        dialog.positiveText("در خواست برگشت");
        dialog.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // Runs only when the positive button is pressed. The body joins fixed text, a
                // newline, the reference id and the package price in that order.
                presenter.requestRefund("  در خواست برگشت وجه : شماره پیگیری : \n" + t.getRef_id() + "  و به قیمت  " + t.getPackageX().getPrice());
            }
        });
        dialog.show();

    }

}

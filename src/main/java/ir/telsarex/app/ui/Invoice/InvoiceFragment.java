/*
 * Shows a checkout screen for either a package or a MamaModel passed as arguments, and sends the
 * user to a bank page in the browser. onAttach injects the presenter and preferences.
 * onViewCreated binds the views, attaches the fragment to the presenter and fills the screen from
 * whichever argument is present. For a package, the bank and offer buttons go through
 * InvoicePresenter, whose results come back to showInvoice, showPromote or showToast. Each of
 * those closes the loading dialog opened before the request. For a MamaModel, the bank button
 * builds the payment link itself.
 */
package ir.telsarex.app.ui.Invoice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.util.TypefaceHelper;

import com.google.gson.Gson;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.InvoiceResponse;
import ir.telsarex.app.pojo.NokoPackage;
import ir.telsarex.app.pojo.Promote;
import ir.telsarex.app.ui.nokoservices.NokoServiceFragment;
import ir.telsarex.app.ui.packagevip.MamaModel;
import ir.telsarex.app.utils.customviews.LoadingDialog;

public class InvoiceFragment extends BaseFragment implements InvoiceView {

    @BindView(R.id.tvPackageName)
    TextView tvPackageName;
    @BindView(R.id.tvMobileInvice)
    TextView tvMobileInvice;
    @BindView(R.id.tvDurationInvoice)
    TextView tvDurationInvoice;
    @BindView(R.id.tvOfferPrice)
    TextView tvOfferPrice;
    @BindView(R.id.tvPriceInvoice)
    TextView tvPriceInvoice;
    @BindView(R.id.edtOffer)
    EditText edtOffer;
    @BindView(R.id.btnOfferConfirm)
    Button btnOfferConfirm;
    @BindView(R.id.btnBank)
    Button btnBank;
    @BindView(R.id.chkRule)
    CheckBox chkRule;
    @BindView(R.id.tvTerms)
    TextView tvTerms;
    InvoicePresenter presenter;
    AppPreferences dataManager;
    NokoPackage selectedPackage;
    LoadingDialog progressDialog;

    public InvoiceFragment() {
        // Required empty public constructor
    }

    /**
     * Both keys are always stored, even when null. onViewCreated checks "item" first, so passing
     * both a package and a model shows the package.
     */
    public static InvoiceFragment newInstance(NokoPackage item, MamaModel mama) {
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        args.putSerializable("mama", mama);
        InvoiceFragment fragment = new InvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the bank link from the invoice id and opens it with a view intent. It then finishes
     * the host activity, so backing out of the browser does not land on this invoice again.
     */
    private void openBankPage(InvoiceResponse response) {
        String url = "https://portal.example/newBank?invoice_id=" + response.getId();
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
        getActivity().finish();
    }

    private void openTermsPage() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/terms"));
        startActivity(i);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onViewCreated, which needs presenter and dataManager.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_invoice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of the view fields below. Attaching the view must come
        // before any request, since the presenter calls back into it.
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        progressDialog = new LoadingDialog(getContext());
        tvTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTermsPage();
            }
        });

        // Requires arguments set by newInstance; with the bare constructor, getArguments() returns
        // null and this line throws.
        if (getArguments().getSerializable("item") != null) {
            selectedPackage = (NokoPackage) getArguments().getSerializable("item");

            tvPackageName.setText(selectedPackage.getData().getName());
            tvPriceInvoice.setText(KeyboardUtils.formatNumber(selectedPackage.getPrice()) + " ریال");
            tvMobileInvice.setText(dataManager.getMobile());
            tvDurationInvoice.setText(selectedPackage.getDuration() + " روز ");


            btnBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Payment needs the rules checkbox ticked; otherwise only a toast is shown and
                    // no request is made.
                    if (chkRule.isChecked()) {
                        progressDialog.show();
                        // Sends the offer field's current text, possibly empty, with the package
                        // id and an empty meta. The answer arrives in showInvoice or, on error, in
                        // showToast.
                        presenter.requestInvoice(edtOffer.getText().toString(), selectedPackage.getId(), "");
                    } else {

                        Toast.makeText(getContext(), "برای پرداخت نیاز به تایید قوانین است", Toast.LENGTH_SHORT).show();
                    }


                }
            });
        } else if (getArguments().getSerializable("mama") != null) {

            final MamaModel item = (MamaModel) getArguments().getSerializable("mama");

            Gson gson = new Gson();
            // The model is serialized to JSON once here and captured by the click handler below,
            // which is why it is final.
            final String meta = gson.toJson(item, MamaModel.class);

            tvPackageName.setText("ماما در محل");
            // This branch shows a fixed price and takes the mobile number from the stored user
            // model rather than from getMobile().
            tvPriceInvoice.setText(KeyboardUtils.formatNumber(890000) + " ریال");
            tvMobileInvice.setText(dataManager.getUserModel().getMobile());
            tvDurationInvoice.setVisibility(View.GONE);

            btnBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chkRule.isChecked()) {

                        progressDialog.show();
                        // Uri.encode percent-escapes the JSON so its quotes, braces and commas
                        // stay inside the meta query parameter. No presenter call is made here, so
                        // the loading dialog stays up until the activity finishes.
                        String url = "https://portal.example/bank?package_id=" + 200 + "&user_id=" + dataManager.getUserModel().getId() + "&meta=" + Uri.encode(meta);


                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                        getActivity().finish();

                    } else {

                        Toast.makeText(getContext(), "برای پرداخت نیاز به تایید قوانین است", Toast.LENGTH_SHORT).show();
                    }


                }
            });


        }


        // This is wired in both branches. showPromote, however, reads selectedPackage, which is
        // set only in the item branch, and shows nothing without it.
        btnOfferConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                progressDialog.show();
                // The result goes to showPromote, or to showToast on error; both dismiss the
                // dialog shown just above.
                presenter.applyOffer(edtOffer.getText().toString());

            }
        });


    }


    @Override
    public void showInvoice(InvoiceResponse invoiceResponse) {


        progressDialog.dismiss();

        // A zero price shows a dialog instead of the bank page, whatever isHampaStatus says. For
        // example, price 0 shows this dialog, while price 500000 with isHampaStatus false opens
        // the bank page.
        if (invoiceResponse.getPrice() == 0) {

            MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
            dialog.content("بسته هدیه برای شما فعال گردید .لطفا مجددا به صفحه همپای مادر مراجعه نمایید");
            // The same font asset fills both typeface slots of the dialog.
            dialog.typeface(TypefaceHelper.get(getActivity(), "iransans.ttf"), TypefaceHelper.get(getActivity(), "iransans.ttf"));
            dialog.positiveText("خب");
            dialog.negativeText("شروع");
            dialog.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog materialDialog, DialogAction which) {

                    // Only the negative button navigates; the positive button has no callback
                    // here.
                    getNavigationManager().openFragment(NokoServiceFragment.newInstance(), false);
                }
            });

            dialog.show();


        } else {


                // When isHampaStatus is true, a paid invoice gets a dialog like the zero-price
                // one; only when it is false does the user go to the bank.
                if(invoiceResponse.isHampaStatus()) {

                    MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
                    dialog.content("بسته برای شما فعال گردید .لطفا مجددا به صفحه همپای مادر مراجعه نمایید");
                    dialog.typeface(TypefaceHelper.get(getActivity(), "iransans.ttf"), TypefaceHelper.get(getActivity(), "iransans.ttf"));
                    dialog.positiveText("خب");
                    dialog.negativeText("شروع");
                    dialog.onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction which) {

                            getNavigationManager().openFragment(NokoServiceFragment.newInstance(), false);

                        }
                    });

                    dialog.show();
                } else {

                    openBankPage(invoiceResponse);
                }


        }


    }

    @Override
    public void showPromote(Promote promote) {
        // Dismissed before the null check below, so the loading dialog closes even when nothing
        // else changes.
        progressDialog.dismiss();
        // The home visit has no package whose price the reward lowers, and its bank link takes no
        // offer code.
        if (selectedPackage == null)
            return;
        tvOfferPrice.setText(KeyboardUtils.formatNumber(promote.getReward()) + " ریال ");

        // The displayed total is clamped at zero. For example, a price of 500000 with a reward of
        // 700000 shows "0" and switches the button label, while a reward of 200000 shows 300000.
        // An exactly equal reward also shows "0" and the activation label.
        if((selectedPackage.getPrice() - promote.getReward())<= 0) {
            tvPriceInvoice.setText("0");
            btnBank.setText("فعال سازی");
        }  else {


            tvPriceInvoice.setText(KeyboardUtils.formatNumber(selectedPackage.getPrice() - promote.getReward()) + " ریال ");
            // Only the labels change here. The bank button still sends the offer field's current
            // text, so the price of the returned invoice decides in showInvoice whether the bank
            // page opens.
            btnBank.setText(" پرداخت" );
        }
        // The toast shows the raw reward, not the formatted amount used above.
        Toast.makeText(getContext(), "کد تخفیف به مبلغ " + promote.getReward() + " اعمال شد .", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        progressDialog.dismiss();
        // Concatenation shows a null message as "null" instead of passing null to the toast.
        Toast.makeText(getContext(), "" + message, Toast.LENGTH_SHORT).show();

    }
}

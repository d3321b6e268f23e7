/*
 * Dialog that collects a child's name, birth date and gender and hands them to the presenter,
 * which reports the created child back through onChildAdded. The presenter is injected in
 * onAttach. In onViewCreated the views are bound and the presenter is given this view, and only
 * after that can clicks reach addChild. A caller that wants the new child must call setListener
 * before showing the dialog, and the dialog closes itself only after passing the child on.
 */
package ir.telsarex.app.ui.addchild;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import ir.telsarex.app.R;
import ir.telsarex.app.pojo.Child;

public class AddChildFragment extends DialogFragment implements AddChildView {
    AddChildPresenter presenter;
    @BindView(R.id.btnChild)
    Button btnChild;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtDate)
    EditText edtDate;
    /**
     * Filled from the radio buttons on each submit click, just before it is sent.
     */
    String gender;
    public interface OnChildAddedListener{
        /**
         * Called with the child the presenter produced.
         */
        void onDataRecive(Child child);
    }
    @BindView(R.id.rdiMale)
    RadioButton rdiMale;
    @BindView(R.id.rdiFemale)
    RadioButton rdiFemale;
    OnChildAddedListener listener;

    public void setListener(OnChildAddedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChildAdded(Child child) {
        // Without a listener the child is dropped and the dialog stays open.
        if (listener != null) {
            listener.onDataRecive(child);
            dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This must run here, before onViewCreated, because onViewCreated calls the injected
        // presenter.
        AndroidSupportInjection.inject(this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_add_child_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Binding comes before any listener is set, because the click handlers read the bound
        // fields.
        ButterKnife.bind(this, view);

        presenter.setView(this);

        btnChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than female being checked counts as male, including neither
                // button being checked.
                if (rdiFemale.isChecked()){
                    gender="female";
                }else {
                    gender="male";
                }
                // Sends the raw field text; nothing here checks for an empty name or date.
                presenter.addChild(
                        edtName.getText().toString(),
                        edtDate.getText().toString(),
                        gender);

            }
        });

        edtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on every tap of the date field, so the settings below are
                // applied each time.
                PersianDatePickerDialog datePicker = new PersianDatePickerDialog(getContext());
                datePicker.setPositiveButtonString("باشه");
                datePicker.setNegativeButton("بیخیال");
                datePicker.setTodayButton("امروز");
                datePicker.setTodayButtonVisible(true);
                // Selectable years run from 1300 up to the current Persian year.
                datePicker.setMaxYear(PersianDatePickerDialog.THIS_YEAR);
                datePicker.setMinYear(1300);
                datePicker.setActionTextColor(Color.GRAY);
                datePicker.setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar date) {
                        // Writes year/month/day without zero padding, so day 3 of month 5 of 1370
                        // appears as 1370/5/3, and this text is what addChild later receives.
                        edtDate.setText(date.getPersianYear()+"/"
                                +date.getPersianMonth()+"/"+date.getPersianDay());
                    }

                    @Override
                    public void onDismissed() {

                    }
                });
                datePicker.show();
            }
        });
    }

    @Override
    public void showToast(String message) {

    }
}

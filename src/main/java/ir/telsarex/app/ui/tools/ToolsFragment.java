/*
 * Offers two pregnancy calculators on Jalali dates: gestational age from a last-period date, and
 * an estimated delivery date. Each date field opens a Persian date picker. The picker saves its
 * selection into that calculator's day, month and year fields and hides the old result. The
 * matching button then computes from those fields and shows the result layout. Injection and the
 * host listener are set in onAttach, views are bound in onViewCreated, and the host's back-menu
 * mode is switched on in onStart and off in onDetach.
 */
package ir.telsarex.app.ui.tools;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amplitude.api.Amplitude;

import dagger.android.support.AndroidSupportInjection;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import ir.telsarex.app.R;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentInteractionListener;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class ToolsFragment extends BaseFragment {

    @Inject
    AppPreferences dataManager;

    @BindView(R.id.tvResultNameAgeTools)
    TextView tvResultNameAgeTools;
    @BindView(R.id.tvResultAgeTools)
    TextView tvResultAgeTools;
    @BindView(R.id.tvNameDelivery)
    TextView tvNameDelivery;
    @BindView(R.id.tvResultDelivery)
    TextView tvResultDelivery;
    @BindView(R.id.btnDeliveryTools)
    Button btnDeliveryTools;
    @BindView(R.id.btnAgeTools)
    Button btnAgeTools;
    @BindView(R.id.edtAgeTools)
    EditText edtAgeTools;
    @BindView(R.id.edtDateDelivery)
    EditText edtDateDelivery;
    @BindView(R.id.layoutAgeTools)
    LinearLayout layoutAgeTools;
    @BindView(R.id.layoutResultDelivery)
    LinearLayout layoutResultDelivery;
    /**
     * All six stay 0 until a date is picked in the matching picker. A result button with its year
     * still 0 asks for a date instead.
     */
    int ageDay = 0;
    int deliveryDay = 0;
    int ageMonth = 0;
    int deliveryMonth = 0;
    int ageYear = 0;
    int deliveryYear = 0;
    /**
     * Host callback set in onAttach; onStart and onDetach dereference it, so attaching must have
     * succeeded first.
     */
    FragmentInteractionListener listener;

    private void showDeliveryResult() {
        layoutResultDelivery.setVisibility(View.VISIBLE);
        PersianDate persianCalendar = new PersianDate();
        persianCalendar.initJalaliDate(deliveryYear, deliveryMonth, deliveryDay);
        // Nine months and then seven days are added to the picked date, e.g. 1398/1/10 becomes
        // 1398/10/10, then 1398/10/17.
        persianCalendar.addMonth(9L);
        persianCalendar.addDay(7L);
        // Prints day, month name and year inside a Persian sentence that also notes a cesarean is
        // usually done ten days earlier.
        PersianDateFormat persianDateFormat = new PersianDateFormat("j F Y");

        tvResultDelivery.setText(" تاریخ تخمینی زایمان طبیعی شما  " + persianDateFormat.format(persianCalendar) + "(معمولا سزارین ۱۰ روز زودتر انجام می شود)");

    }

    private void showAgeResult() {
        layoutAgeTools.setVisibility(View.VISIBLE);
        PersianDate lastPeriodDate = new PersianDate();
        lastPeriodDate.initJalaliDate(ageYear, ageMonth, ageDay);
        // The first entry of untilToday's result is taken as the whole-day count from the picked
        // date to today.
        long[] result = new PersianDate().untilToday(lastPeriodDate);
        // The cast applies to result[0] before dividing; 45 days gives week 6 and day 3.
        int week = (int) result[0] / 7;
        int day = (int) result[0] % 7;


        tvResultAgeTools.setText(" سن بارداری شما هفته " + week + " و روز " + day + " می باشد");
    }


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static ToolsFragment newInstance() {
        ToolsFragment fragment = new ToolsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs first so dataManager is set before any view code reads it; the host must
        // implement FragmentInteractionListener, or attaching throws a RuntimeException.
        AndroidSupportInjection.inject(this);
        if (context instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnMovieSearchFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tools, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Turns the host's back-menu mode off on leaving; onStart turned it on.
        listener.setBackMenuMode(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied again on every start, so returning to this fragment restores the back-menu mode.
        listener.setBackMenuMode(true);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any bound view below is touched.
        ButterKnife.bind(this, view);
        // With no stored name, both name labels are left untouched; otherwise each shows the name
        // followed by the Persian word for "dear".
        if (dataManager.getUserModel().getName() != null) {
            tvNameDelivery.setText(dataManager.getUserModel().getName() + " عزیز");
            tvResultNameAgeTools.setText(dataManager.getUserModel().getName() + " عزیز");

        }
        // Logged each time the view is created, not only on the first visit.
        Amplitude.getInstance().logEvent("Tools Click");

        edtAgeTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, limited to years from 1397 to the current
                // Jalali year, with a today shortcut.
                final PersianDatePickerDialog datePicker = new PersianDatePickerDialog(getContext());
                datePicker.setPositiveButtonString("باشه");
                datePicker.setNegativeButton("بیخیال");
                datePicker.setTodayButton("امروز");
                datePicker.setTodayButtonVisible(true);
                datePicker.setMaxYear(PersianDatePickerDialog.THIS_YEAR);
                datePicker.setMinYear(1397);
                datePicker.setActionTextColor(Color.GRAY);
                datePicker.setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        // Hiding the result keeps an answer computed from the previous date from
                        // showing beside the new one until the button is pressed again.
                        layoutAgeTools.setVisibility(View.GONE);
                        ageDay = persianCalendar.getPersianDay();
                        ageMonth = persianCalendar.getPersianMonth();
                        ageYear = persianCalendar.getPersianYear();
                        // Echoes the date as year/month/day without zero padding, e.g. 1398/1/10.
                        edtAgeTools.setText(persianCalendar.getPersianYear() + "/" + persianCalendar.getPersianMonth() + "/" + persianCalendar.getPersianDay());
                    }

                    @Override
                    public void onDismissed() {

                    }
                });

                datePicker.show();
            }
        });
        edtDateDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same picker setup as the age field, but its selection feeds the delivery fields.
                final PersianDatePickerDialog datePicker = new PersianDatePickerDialog(getContext());
                datePicker.setPositiveButtonString("باشه");
                datePicker.setNegativeButton("بیخیال");
                datePicker.setTodayButton("امروز");
                datePicker.setTodayButtonVisible(true);
                datePicker.setMaxYear(PersianDatePickerDialog.THIS_YEAR);
                datePicker.setMinYear(1397);
                datePicker.setActionTextColor(Color.GRAY);
                datePicker.setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        // Clears the stale delivery result for the same reason as the age picker
                        // does.
                        layoutResultDelivery.setVisibility(View.GONE);
                        deliveryDay = persianCalendar.getPersianDay();
                        deliveryMonth = persianCalendar.getPersianMonth();
                        deliveryYear = persianCalendar.getPersianYear();
                        edtDateDelivery.setText(persianCalendar.getPersianYear() + "/" + persianCalendar.getPersianMonth() + "/" + persianCalendar.getPersianDay());

                    }

                    @Override
                    public void onDismissed() {

                    }
                });
                datePicker.show();
            }
        });
        btnAgeTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses whatever age date was picked last; with none picked, the user is asked for one.
                if (ageYear == 0) {
                    Toast.makeText(getContext(), "لطفا تاریخ را انتخاب کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
                showAgeResult();

            }
        });
        btnDeliveryTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deliveryYear == 0) {
                    Toast.makeText(getContext(), "لطفا تاریخ را انتخاب کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
                showDeliveryResult();

            }
        });


    }
}

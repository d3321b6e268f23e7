/*
 * Shows a profile form of numeric and text fields plus many yes/no checkboxes, fills it from the
 * user model stored in AppPreferences, and hands the edited values to the presenter on submit.
 * Dagger sets the presenter and preferences in onAttach. onViewCreated then binds the views with
 * ButterKnife, attaches this view to the presenter, builds the loading dialog and calls initView.
 * initView ties three checkboxes to the visibility of their detail fields and copies the stored
 * data into the widgets. The update button reads the widgets back into a fresh MyProfileModel,
 * stops with a toast if a numeric field will not parse, and otherwise passes the model to
 * onClickButton.
 */
package ir.telsarex.app.ui.myprofile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.utils.customviews.LoadingDialog;

/**
 * Serves as MyProfileContract.View. The presenter reaches back into the screen only through
 * showLoading and showToast.
 */
public class MyProfileFragment extends BaseFragment implements MyProfileContract.View {

    /**
     * Set by Dagger in onAttach. It must be in place before onViewCreated calls onViewAttached and
     * before any click calls onClickButton.
     */
    @Inject
    MyProfilePresenter presenter;

    /**
     * Read only by initView to prefill the form. getUserModel() is dereferenced without a null
     * check, so a user model must already be stored when the view is created.
     */
    @Inject
    AppPreferences preferences;


    @BindView(R.id.edtGravida)
    EditText edtGravida;
    @BindView(R.id.edtLMP)
    EditText edtLMP;
    @BindView(R.id.edtAbortion)
    EditText edtAbortion;
    @BindView(R.id.edtGestationalAge)
    EditText edtGestationalAge;
    @BindView(R.id.edtBySonography)
    EditText edtBySonography;
    @BindView(R.id.edtHospitalAdmissionReason)
    EditText edtHospitalAdmissionReason;
    @BindView(R.id.edtCurrentMedications)
    EditText edtCurrentMedications;
    @BindView(R.id.edtDrugSensitivity)
    EditText edtDrugSensitivity;
    @BindView(R.id.edtAddictionCigarette)
    EditText edtAddictionCigarette;
    @BindView(R.id.edtStillBirth)
    EditText edtStillBirth;
    @BindView(R.id.edtChildbirthCount)
    EditText edtChildbirthCount;
    @BindView(R.id.edtLivingChild)
    EditText edtLivingChild;
    @BindView(R.id.edtPrenatalCareCount)
    EditText edtPrenatalCareCount;
    @BindView(R.id.edtChildBirthpreparationCount)
    EditText edtChildBirthpreparationCount;
    /**
     * Each of these three checkboxes gates one detail field. When checked, the field is shown and
     * submit reads it. When unchecked, the field is hidden and submit sends 0 or an empty string
     * instead.
     */
    @BindView(R.id.chkPrenatalCare)
    CheckBox chkPrenatalCare;
    @BindView(R.id.chkChildBirthpreparation)
    CheckBox chkChildBirthpreparation;
    @BindView(R.id.chkHospitalAdmissionDuring)
    CheckBox chkHospitalAdmissionDuring;
    @BindView(R.id.chkHeartDis)
    CheckBox chkHeartDis;
    @BindView(R.id.chkDiabetes)
    CheckBox chkDiabetes;
    @BindView(R.id.chkHehypertension)
    CheckBox chkHehypertension;
    @BindView(R.id.chkMinorThalassemia)
    CheckBox chkMinorThalassemia;
    @BindView(R.id.chkKindenyDis)
    CheckBox chkKindenyDis;
    @BindView(R.id.chkTuberculosis)
    CheckBox chkTuberculosis;
    @BindView(R.id.chkGenitalTract)
    CheckBox chkGenitalTract;
    @BindView(R.id.chkInfertilityART)
    CheckBox chkInfertilityART;
    @BindView(R.id.chkLiverDis)
    CheckBox chkLiverDis;
    @BindView(R.id.chkAsthma)
    CheckBox chkAsthma;
    @BindView(R.id.chkPsychiatric)
    CheckBox chkPsychiatric;
    @BindView(R.id.chkSurgicalHistory)
    CheckBox chkSurgicalHistory;
    @BindView(R.id.chkThyroidDis)
    CheckBox chkThyroidDis;
    @BindView(R.id.chkEpilepsy)
    CheckBox chkEpilepsy;
    @BindView(R.id.chkCoagulopathy)
    CheckBox chkCoagulopathy;
    @BindView(R.id.chkHbsAg)
    CheckBox chkHbsAg;

    @BindView(R.id.btnUpdateProfile)
    Button btnUpdateProfile;
    @BindView(R.id.linearMyProfile)
    LinearLayout linearMyProfile;

    /**
     * Created in onViewCreated. showLoading dereferences it, so loading must not be requested
     * before the view exists.
     */
    LoadingDialog dialog;


    /**
     * Factory that attaches an empty argument bundle, since nothing is read from the arguments.
     */
    public static MyProfileFragment newInstance() {

        Bundle args = new Bundle();

        MyProfileFragment fragment = new MyProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects after super.onAttach so that presenter and preferences are set before
        // onViewCreated or initView use them.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because onViewAttached, initView and the click listener all
        // use the bound fields.
        ButterKnife.bind(this, view);
        presenter.onViewAttached(this);
        // getContext() is available here because the fragment is attached by the time its view is
        // created.
        dialog = new LoadingDialog(getContext());
        initView();


        btnUpdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new model is built on every click, so no value carries over from an earlier
                // submit, whether it failed or succeeded.
                MyProfileModel myProfileModel = new MyProfileModel();
                myProfileModel.setBySonography(edtBySonography.getText().toString());
                myProfileModel.setDrugSensitivity(edtDrugSensitivity.getText().toString());
                // Integer.valueOf needs each numeric field to hold a decimal integer. Empty or
                // non-numeric text throws NumberFormatException, which is reported, and the
                // presenter is then not called.
                try {
                    // The text is not trimmed, so surrounding spaces fail as well. For example,
                    // "12" gives 12, but " 12", "" or "1.5" jump to the catch.
                    myProfileModel.setAbrotion(Integer.valueOf(edtAbortion.getText().toString()));
                    myProfileModel.setGravida(Integer.valueOf(edtGravida.getText().toString()));
                    myProfileModel.setGestationalAge(Integer.valueOf(edtGestationalAge.getText().toString()));
                    // LMP is kept as text, so only the Integer.valueOf calls in this block can
                    // throw.
                    myProfileModel.setLMP(edtLMP.getText().toString());
                    myProfileModel.setStillBirth(Integer.valueOf(edtStillBirth.getText().toString()));
                    myProfileModel.setChildbirthCount(Integer.valueOf(edtChildbirthCount.getText().toString()));
                    myProfileModel.setLivingChild(Integer.valueOf(edtLivingChild.getText().toString()));

                    // Each checkbox maps directly to a boolean setter. These lines run only after
                    // every numeric field above has parsed.
                    myProfileModel.setHeartDis(chkHeartDis.isChecked());
                    myProfileModel.setSurgicalHistory(chkSurgicalHistory.isChecked());

                    myProfileModel.setThyroidDis(chkThyroidDis.isChecked());
                    myProfileModel.setDiabetes(chkDiabetes.isChecked());
                    myProfileModel.setHehypertension(chkHehypertension.isChecked());
                    myProfileModel.setMinorThalassemia(chkMinorThalassemia.isChecked());
                    myProfileModel.setKindenyDis(chkKindenyDis.isChecked());
                    myProfileModel.setTuberculosis(chkTuberculosis.isChecked());

                    myProfileModel.setGenitalTract(chkGenitalTract.isChecked());
                    myProfileModel.setInfertilityART(chkInfertilityART.isChecked());
                    myProfileModel.setLiverDis(chkLiverDis.isChecked());
                    myProfileModel.setAsthma(chkAsthma.isChecked());
                    myProfileModel.setPsychiatricDisorder(chkPsychiatric.isChecked());
                    myProfileModel.setInfertilityART(chkInfertilityART.isChecked());
                    myProfileModel.setEspilepsy(chkEpilepsy.isChecked());
                    myProfileModel.setCoagulopathy(chkCoagulopathy.isChecked());
                    myProfileModel.setHbgAgHIV(chkHbsAg.isChecked());

                    myProfileModel.setCurrentMedications(edtCurrentMedications.getText().toString());
                    myProfileModel.setDrugSensitivity(edtDrugSensitivity.getText().toString());
                    myProfileModel.setAddictionCigarette(edtAddictionCigarette.getText().toString());

                    // An unchecked box sends 0 and never parses the hidden field. For example, if
                    // prenatal care is unchecked and its field is empty, the count is 0 and no
                    // exception occurs. If it is checked with an empty field, the toast appears.
                    if (chkPrenatalCare.isChecked())
                        myProfileModel.setPrenatalCareCount(Integer.valueOf(edtPrenatalCareCount.getText().toString()));
                    else
                        myProfileModel.setPrenatalCareCount(0);

                    // Follows the same rule as prenatal care: unchecked sends 0 without reading
                    // the hidden count field.
                    if (chkChildBirthpreparation.isChecked())
                        myProfileModel.setChildBirthpreparationCount(Integer.valueOf(edtChildBirthpreparationCount.getText().toString()));
                    else
                        myProfileModel.setChildBirthpreparationCount(0);

                    // Unchecked sends an empty reason. On the next load, initView reads an empty
                    // or null reason as unchecked, so the state survives the round trip.
                    if (chkHospitalAdmissionDuring.isChecked())
                        myProfileModel.setHospitalAdmissionReason(edtHospitalAdmissionReason.getText().toString());
                    else
                        myProfileModel.setHospitalAdmissionReason("");
                } catch (NumberFormatException e) {
                    showToast("لطفا مقادیر عددی را درست وارد نمایید");
                    return;
                }
                // Reached only when every parse succeeded. What happens to the model after this
                // point is up to the presenter.
                presenter.onClickButton(myProfileModel);

            }
        });
    }

    /**
     * Registers the visibility listeners first and prefills afterwards. That way, any setChecked
     * call during prefill that changes a box's state also runs its listener.
     */
    private void initView() {
        // Keeps the reason field visible only while the box is checked. GONE also removes the
        // field's space from the layout.
        chkHospitalAdmissionDuring.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    edtHospitalAdmissionReason.setVisibility(View.VISIBLE);
                else
                    edtHospitalAdmissionReason.setVisibility(View.GONE);
            }
        });

        chkPrenatalCare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    edtPrenatalCareCount.setVisibility(View.VISIBLE);
                else
                    edtPrenatalCareCount.setVisibility(View.GONE);
            }
        });

        chkChildBirthpreparation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    edtChildBirthpreparationCount.setVisibility(View.VISIBLE);
                else
                    edtChildBirthpreparationCount.setVisibility(View.GONE);
            }
        });

        // Prefill runs only when both info and data are non-null. Otherwise every widget keeps its
        // layout default.
        if (preferences.getUserModel().getInfo() != null && preferences.getUserModel().getInfo().getData() != null) {
            // A stored true checks the box. A stored false leaves the box untouched, so it keeps
            // its layout default rather than being cleared.
            if (preferences.getUserModel().getInfo().getData().isHeartDis()) {
                chkHeartDis.setChecked(true);
            }

            if (preferences.getUserModel().getInfo().getData().isDiabetes()) {
                chkDiabetes.setChecked(true);
            }

            if (preferences.getUserModel().getInfo().getData().isHehypertension()) {
                chkHehypertension.setChecked(true);
            }

            if (preferences.getUserModel().getInfo().getData().isMinorThalassemia()) {
                chkMinorThalassemia.setChecked(true);
            }

            if (preferences.getUserModel().getInfo().getData().isKindenyDis()) {
                chkKindenyDis.setChecked(true);
            }

            if (preferences.getUserModel().getInfo().getData().isTuberculosis()) {
                chkTuberculosis.setChecked(true);
            }

            if (preferences.getUserModel().getInfo().getData().isGenitalTract()) {
                chkGenitalTract.setChecked(true);
            }
            if (preferences.getUserModel().getInfo().getData().isInfertilityART()) {
                chkInfertilityART.setChecked(true);
            }
            if (preferences.getUserModel().getInfo().getData().isLiverDis()) {
                chkLiverDis.setChecked(true);
            }

            if (preferences.getUserModel().getInfo().getData().isAsthma()) {
                chkAsthma.setChecked(true);
            }
            if (preferences.getUserModel().getInfo().getData().isPsychiatricDisorder()) {
                chkPsychiatric.setChecked(true);
            }

            if (preferences.getUserModel().getInfo().getData().isEspilepsy()) {
                chkEpilepsy.setChecked(true);
            }
            if (preferences.getUserModel().getInfo().getData().isCoagulopathy()) {
                chkCoagulopathy.setChecked(true);
            }

            if (preferences.getUserModel().getInfo().getData().isSurgicalHistory()) {
                chkSurgicalHistory.setChecked(true);
            }
            if (preferences.getUserModel().getInfo().getData().isThyroidDis()) {
                chkThyroidDis.setChecked(true);
            }

            if (preferences.getUserModel().getInfo().getData().isHehypertension()) {
                chkHehypertension.setChecked(true);
            }

            if (preferences.getUserModel().getInfo().getData().isHbgAgHIV()) {
                chkHbsAg.setChecked(true);
            }

            // Numbers go in as text through String.valueOf. They come back out through
            // Integer.valueOf on submit, so they must stay decimal strings.
            edtBySonography.setText(preferences.getUserModel().getInfo().getData().getBySonography());
            // For example, a stored count of 2 becomes "2", which Integer.valueOf turns back into
            // 2 on the next submit.
            edtChildbirthCount.setText(String.valueOf(preferences.getUserModel().getInfo().getData().getChildbirthCount()));
            edtDrugSensitivity.setText(preferences.getUserModel().getInfo().getData().getDrugSensitivity());
            edtAbortion.setText(String.valueOf(preferences.getUserModel().getInfo().getData().getAbrotion()));
            edtGravida.setText(String.valueOf(preferences.getUserModel().getInfo().getData().getGravida()));
            edtLMP.setText(preferences.getUserModel().getInfo().getData().getLMP());
            edtStillBirth.setText(String.valueOf(preferences.getUserModel().getInfo().getData().getStillBirth()));
            edtLivingChild.setText(String.valueOf(preferences.getUserModel().getInfo().getData().getLivingChild()));
            edtCurrentMedications.setText(preferences.getUserModel().getInfo().getData().getCurrentMedications());
            edtAddictionCigarette.setText(preferences.getUserModel().getInfo().getData().getAddictionCigarette());
            edtGestationalAge.setText(String.valueOf(preferences.getUserModel().getInfo().getData().getGestationalAge()));

            // A stored 0 is read as unchecked, mirroring submit, which writes 0 when the box is
            // unchecked. For example, 3 checks the box, shows the field and fills in "3", while 0
            // unchecks the box and hides the field. Visibility is also set directly, because
            // setChecked fires the listener only when the state actually changes.
            if (preferences.getUserModel().getInfo().getData().getChildBirthPreparationCount() != 0) {
                chkChildBirthpreparation.setChecked(true);
                edtChildBirthpreparationCount.setVisibility(View.VISIBLE);
                edtChildBirthpreparationCount.setText(String.valueOf(preferences.getUserModel().getInfo().getData().getChildBirthPreparationCount()));
            } else {
                chkChildBirthpreparation.setChecked(false);
                edtChildBirthpreparationCount.setVisibility(View.GONE);
            }

            // Applies the same 0 rule and the same direct visibility setting as the preparation
            // count above.
            if (preferences.getUserModel().getInfo().getData().getPrenatalCareCount() != 0) {
                chkPrenatalCare.setChecked(true);
                edtPrenatalCareCount.setVisibility(View.VISIBLE);
                edtPrenatalCareCount.setText(String.valueOf(preferences.getUserModel().getInfo().getData().getPrenatalCareCount()));
            } else {
                chkPrenatalCare.setChecked(false);
                edtPrenatalCareCount.setVisibility(View.GONE);
            }


            // Both null and "" count as no admission, which matches the empty string that submit
            // writes when the box is unchecked.
            if (preferences.getUserModel().getInfo().getData().getHospitalAdmissionReason() == null || preferences.getUserModel().getInfo().getData().getHospitalAdmissionReason().equals("")) {
                chkHospitalAdmissionDuring.setChecked(false);
                edtHospitalAdmissionReason.setVisibility(View.GONE);
            } else {
                chkHospitalAdmissionDuring.setChecked(true);
                edtHospitalAdmissionReason.setText(String.valueOf(preferences.getUserModel().getInfo().getData().getHospitalAdmissionReason()));
                edtHospitalAdmissionReason.setVisibility(View.VISIBLE);
            }


        }

    }


    /**
     * Shows or dismisses the single dialog created in onViewCreated.
     */
    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading)
            dialog.show();
        else
            dialog.dismiss();

    }

    @Override
    public void showToast(String message) {
        // Prefixing "" turns a null message into the text "null" rather than passing null to
        // makeText.
        Toast.makeText(getContext(), "" + message, Toast.LENGTH_SHORT).show();
    }
}

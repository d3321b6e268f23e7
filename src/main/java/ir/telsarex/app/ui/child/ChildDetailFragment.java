/*
 * Shows an editable form of one child's details, filled in from the Child passed through
 * newInstance, and sends the edited values to ChildPresenter as a ChildDetailModel. onAttach
 * injects the presenter. Then onViewCreated binds the views, attaches this fragment to the
 * presenter, pre-fills the widgets and installs the listeners, in that order. Radio-group
 * listeners keep the three choice strings current, while the true/false answers are read straight
 * from radio buttons when the button is pressed. The presenter answers through updateSuccess,
 * which closes the screen, or showError; both dismiss the loading dialog opened on submit.
 */
package ir.telsarex.app.ui.child;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.pojo.Child;
import ir.telsarex.app.utils.customviews.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class ChildDetailFragment extends BaseFragment implements ChildContract.View {

    @BindView(R.id.chkPrenatalCare)
    CheckBox chkPrenatalCare;
    @BindView(R.id.edtFamily)
    EditText edtFamily;
    @BindView(R.id.btnAddDetail)
    Button btnAddDetail;
    @BindView(R.id.rbTabeie)
    RadioButton rbTabeie;
    @BindView(R.id.rbAbzar)
    RadioButton rbAbzar;
    @BindView(R.id.rbSezarian)
    RadioButton rbSezarian;
    @BindView(R.id.edtAge)
    EditText edtAge;
    @BindView(R.id.edtChildBirthDetail)
    EditText edtChildBirthDetail;
    @BindView(R.id.edtChildWeight)
    EditText edtChildWeight;
    @BindView(R.id.edtChildHeight)
    EditText edtChildHeight;
    @BindView(R.id.edtChildHeadAround)
    EditText edtChildHeadAround;
    @BindView(R.id.edtApkar)
    EditText edtApkar;
    @BindView(R.id.edtAnomalies)
    EditText edtAnomalies;
    @BindView(R.id.edtAnomaliesOther)
    EditText edtAnomaliesOther;
    @BindView(R.id.edtHistoryHospitalization)
    EditText edtHistoryHospitalization;
    @BindView(R.id.edtGrowthProblem)
    EditText edtGrowthProblem;
    @BindView(R.id.radioButton5)
    RadioButton radioButton5;
    @BindView(R.id.radioButton6)
    RadioButton radioButton6;
    @BindView(R.id.radioButton7)
    RadioButton radioButton7;
    @BindView(R.id.radioButton8)
    RadioButton radioButton8;
    @BindView(R.id.radioButton9)
    RadioButton radioButton9;
    @BindView(R.id.radioButton10)
    RadioButton radioButton10;
    @BindView(R.id.radioButton11)
    RadioButton radioButton11;
    @BindView(R.id.radioButton12)
    RadioButton radioButton12;
    @BindView(R.id.radioButton13)
    RadioButton radioButton13;
    @BindView(R.id.radioButton14)
    RadioButton radioButton14;
    @BindView(R.id.radioButton52)
    RadioButton radioButton52;
    @BindView(R.id.radioButton62)
    RadioButton radioButton62;
    @BindView(R.id.radioButton53)
    RadioButton radioButton53;
    @BindView(R.id.radioButton63)
    RadioButton radioButton63;
    @BindView(R.id.radioButton65)
    RadioButton radioButton65;
    @BindView(R.id.radioButton135)
    RadioButton radioButton135;
    @BindView(R.id.rgNutritionType)
    RadioGroup rgNutritionType;
    @BindView(R.id.rgEvolution)
    RadioGroup rgEvolution;
    @BindView(R.id.rgJaundice)
    RadioGroup rgJaundice;
    @BindView(R.id.rgDrug)
    RadioGroup rgDrug;
    @BindView(R.id.rgHeel)
    RadioGroup rgHeel;
    @BindView(R.id.rgChildBirthType)
    RadioGroup rgChildBirthType;
    @BindView(R.id.rgCareServices)
    RadioGroup rgCareServices;

    @Inject
    ChildPresenter presenter;

    /**
     * These hold the codes for the chosen birth type, nutrition type and care service. They stay
     * null until pre-fill or a radio tap sets them, and they are sent to the model as they are.
     */
    String childBirthType;
    String nutritionType;
    String careServices;

    /**
     * Created in onViewCreated, shown on submit and dismissed only in showError or updateSuccess.
     */
    LoadingDialog dialog;

    /**
     * The record being edited, read from the arguments; its id is the id the submitted model
     * carries.
     */
    Child child;


    /**
     * The Child is stored under the key "child", the same key onViewCreated reads back.
     */
    public static ChildDetailFragment newInstance(Child child) {
        ChildDetailFragment fragment = new ChildDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("child", child);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here because onAttach runs before onViewCreated, which already calls
        // the presenter.
        AndroidSupportInjection.inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_child_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because every widget field used below is null until this runs.
        ButterKnife.bind(this, view);

        // Registers this fragment so that the presenter's later updateSuccess or showError calls
        // reach it.
        presenter.onViewAttached(this);

        // Needs the fragment's context, so it is built here rather than at field declaration.
        dialog = new LoadingDialog(getContext());

        if (getArguments() != null) {
            child = (Child) getArguments().getSerializable("child");
        }

        // Without a child or its data, the form keeps its layout defaults and the three choice
        // strings stay null.
        if (child != null && child.getData() != null) {

            if (child.getData().getChildBirthType() != null) {
                // The group listeners are attached further down, so checking a button here does
                // not set childBirthType; each case therefore sets it by hand. A value outside the
                // three cases leaves no button checked and the field null.
                switch (child.getData().getChildBirthType()) {
                    case "Tabie": {
                        childBirthType = "Tabie";
                        rbTabeie.setChecked(true);
                    }
                    break;
                    case "Abzar": {
                        rbAbzar.setChecked(true);
                        childBirthType = "Abzar";
                    }
                    break;
                    case "Sezarian": {
                        rbSezarian.setChecked(true);
                        childBirthType = "Sezarian";
                    }
                    break;

                }
            }


            if (child.getData().getAge() != null) {
                edtAge.setText(child.getData().getAge());
            }

            if (child.getData().getChildBirthDetail() != null) {
                edtChildBirthDetail.setText(child.getData().getChildBirthDetail());
            }

            // These four numbers are parsed back with Integer.valueOf on submit. They only
            // re-submit unchanged when their text form is a whole number, such as "52".
            edtChildWeight.setText(String.valueOf(child.getData().getChildWeight()));

            edtChildHeight.setText(String.valueOf(child.getData().getChildHeight()));

            edtChildHeadAround.setText(String.valueOf(child.getData().getChildHeadAround()));

            edtApkar.setText(String.valueOf(child.getData().getApkar()));

            if (child.getData().getAnomalies() != null) {
                edtAnomalies.setText(child.getData().getAnomalies());
            }

            if (child.getData().getAnomaliesOther() != null) {
                edtAnomaliesOther.setText(child.getData().getAnomaliesOther());
            }

            if (child.getData().getHistoryHospitalization() != null) {
                edtHistoryHospitalization.setText(child.getData().getHistoryHospitalization());
            }

            if (child.getData().getGrowthProblem() != null) {
                edtGrowthProblem.setText(child.getData().getGrowthProblem());
            }

            // When the family text is empty or missing, this unchecks the box and disables
            // edtFamily by hand, because the checkbox listener is not attached yet.
            if (child.getData().getFamily() != null && !child.getData().getFamily().equals("")) {
                chkPrenatalCare.setChecked(true);
                edtFamily.setText(child.getData().getFamily());
            } else {
                chkPrenatalCare.setChecked(false);
                edtFamily.setEnabled(false);
            }

            // Each true/false value checks one button of a pair. The true-side buttons 62, 63 and
            // 65 are the ones submit reads. For example, evolution true checks radioButton62 and
            // is sent back as true.
            if (child.getData().isEvolution()) {
                radioButton62.setChecked(true);
            } else {
                radioButton52.setChecked(true);
            }

            if (child.getData().isJaundice()) {
                radioButton63.setChecked(true);
            } else {
                radioButton53.setChecked(true);
            }

            if (child.getData().isHeel()) {
                radioButton65.setChecked(true);
            } else {
                radioButton135.setChecked(true);
            }

            // Follows the same pattern as birth type: each code both checks its button and sets
            // nutritionType, because the group listener is not attached yet.
            if (child.getData().getNutritionType() != null) {
                switch (child.getData().getNutritionType()) {
                    case "Mother": {
                        nutritionType = "Mother";
                        radioButton7.setChecked(true);
                    }
                    break;
                    case "AuxiliaryFood": {
                        nutritionType = "AuxiliaryFood";
                        radioButton11.setChecked(true);
                    }
                    break;
                    case "MilkPowder": {
                        nutritionType = "MilkPowder";
                        radioButton9.setChecked(true);
                    }
                    break;
                    case "MilkAnimal": {
                        nutritionType = "MilkAnimal";
                        radioButton10.setChecked(true);
                    }
                    break;
                    case "Food": {
                        nutritionType = "Food";
                        radioButton8.setChecked(true);
                    }
                    break;
                }
            }

                // radioButton6 stands for true here and is the button submit reads into setDrug.
                if (child.getData().isDrug()) {
                    radioButton6.setChecked(true);
                } else {
                    radioButton5.setChecked(true);
                }

                // Only three codes are recognised; any other value leaves careServices null and no
                // button checked.
                if (child.getData().getCareServices() != null) {
                    switch (child.getData().getCareServices()) {
                        case "Clinic": {
                            careServices = "Clinic";
                            radioButton12.setChecked(true);
                        }
                        break;
                        case "Other": {
                            radioButton13.setChecked(true);
                            careServices = "Other";
                        }
                        break;
                        case "Government": {
                            careServices = "Government";
                            radioButton14.setChecked(true);
                        }
                        break;
                    }
                }
        }


        // Unchecking clears edtFamily, so a submit made afterwards sends an empty family string.
        chkPrenatalCare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    edtFamily.setEnabled(true);
                } else {
                    edtFamily.setText("");
                    edtFamily.setEnabled(false);
                }
            }
        });

        // Maps the checked button id to its code. Any other id, such as the one reported when the
        // group is cleared, leaves the previous value in place.
        rgChildBirthType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbTabeie:
                        childBirthType = "Tabie";
                        break;
                    case R.id.rbAbzar:
                        childBirthType = "Abzar";
                        break;
                    case R.id.rbSezarian:
                        childBirthType = "Sezarian";
                        break;
                }
            }
        });


        // The codes match the pre-fill switch above, so a loaded value and a tapped one are sent
        // the same way.
        rgNutritionType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButton7:
                        nutritionType = "Mother";
                        break;
                    case R.id.radioButton9:
                        nutritionType = "MilkPowder";
                        break;
                    case R.id.radioButton10:
                        nutritionType = "MilkAnimal";
                        break;
                    case R.id.radioButton8:
                        nutritionType = "Food";
                        break;
                    case R.id.radioButton11:
                        nutritionType = "AuxiliaryFood";
                        break;
                }
            }
        });

        rgCareServices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButton12:
                        careServices = "Clinic";
                        break;
                    case R.id.radioButton14:
                        careServices = "Government";
                        break;
                    case R.id.radioButton13:
                        careServices = "Other";
                        break;
                }
            }
        });

        // Builds the model from the widgets' state at the moment of the tap. A true/false pair
        // with neither button checked is sent as false.
        btnAddDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ChildDetailModel childDetailModel =new ChildDetailModel();


                // child is only set from the arguments, so this relies on the fragment having been
                // created through newInstance.
                childDetailModel.setId(child.getId());
                childDetailModel.setChildBirthType(childBirthType);
                childDetailModel.setEvolution(radioButton62.isChecked());
                childDetailModel.setJaundice(radioButton63.isChecked());
                childDetailModel.setHeel(radioButton65.isChecked());
                childDetailModel.setDrug(radioButton6.isChecked());
                childDetailModel.setGrowthProblem(edtGrowthProblem.getText().toString());
                childDetailModel.setNutritionType(nutritionType);
                childDetailModel.setAge(edtAge.getText().toString());
                // Height, weight, edtApkar and head size go through Integer.valueOf, so their text
                // must be a whole number within int range, for example "52". Other text is reported
                // and nothing is sent.
                try {
                    childDetailModel.setChildHeight(Integer.valueOf(edtChildHeight.getText().toString()));
                    childDetailModel.setFamily(edtFamily.getText().toString());
                    childDetailModel.setCareServices(careServices);
                    childDetailModel.setChildWeight(Integer.valueOf(edtChildWeight.getText().toString()));
                    childDetailModel.setAnomalies(edtAnomalies.getText().toString());
                    childDetailModel.setAnomaliesOther(edtAnomaliesOther.getText().toString());
                    childDetailModel.setApkar(Integer.valueOf(edtApkar.getText().toString()));
                    childDetailModel.setChildBirthDetail(edtChildBirthDetail.getText().toString());
                    childDetailModel.setChildHeadaround(Integer.valueOf(edtChildHeadAround.getText().toString()));
                } catch (NumberFormatException e) {
                    // Catches the first failing parse and drops the half-filled model. An empty
                    // field or a value such as 52.5 also ends up here.
                    Toast.makeText(getContext(), "لطفا مقادیر عددی را درست وارد نمایید", Toast.LENGTH_SHORT).show();
                    return;
                }
                childDetailModel.setHistoryHospitalization(edtHistoryHospitalization.getText().toString());


                // The dialog stays up until the presenter calls showError or updateSuccess.
                dialog.show();

                presenter.onClickAddDetail(childDetailModel);

            }
        });


    }

    /**
     * Left empty because this screen only acts on the update and error results.
     */
    @Override
    public void loadingUserData(List<Child> children) {

    }

    @Override
    public void showError(String error) {
        // The error text passed in is not shown; a fixed message is used instead.
        dialog.dismiss();
        Toast.makeText(getContext(), "خطایی رخ داده است ", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void childDelete(Child child, Boolean success, int position) {

    }

    @Override
    public void updateSuccess(Child child) {
        dialog.dismiss();
        Toast.makeText(getContext(), "پرونده با موفقیت بروزرسانی گردید.", Toast.LENGTH_SHORT).show();
        // Leaves the form through the activity's back handling once the update is confirmed.
        getActivity().onBackPressed();
    }
}

/*
 * ButterKnife binding for the profile fragment. The constructor finds each annotated view by id
 * under the inflated root and stores it in the matching fragment field. unbind later clears all of
 * those fields. One instance binds one fragment to one view tree and can be unbound only once.
 */
package ir.telsarex.app.ui.myprofile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

/**
 * Its constructor performs the binding, and unbind is the only method that clears the fields
 * again.
 */
public class MyProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active. It is set to null on unbind, which is how a second
   * unbind is detected.
   */
  private MyProfileFragment target;

  /**
   * source is the root view given to ButterKnife.bind. Every id below must exist under it, or
   * construction fails partway, leaving only the earlier fields set.
   */
  public MyProfileFragment_ViewBinding(MyProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.edtGravida = Utils.findRequiredViewAsType(source, R.id.edtGravida, "field 'edtGravida'", EditText.class);
    target.edtLMP = Utils.findRequiredViewAsType(source, R.id.edtLMP, "field 'edtLMP'", EditText.class);
    target.edtAbortion = Utils.findRequiredViewAsType(source, R.id.edtAbortion, "field 'edtAbortion'", EditText.class);
    target.edtGestationalAge = Utils.findRequiredViewAsType(source, R.id.edtGestationalAge, "field 'edtGestationalAge'", EditText.class);
    target.edtBySonography = Utils.findRequiredViewAsType(source, R.id.edtBySonography, "field 'edtBySonography'", EditText.class);
    target.edtHospitalAdmissionReason = Utils.findRequiredViewAsType(source, R.id.edtHospitalAdmissionReason, "field 'edtHospitalAdmissionReason'", EditText.class);
    target.edtCurrentMedications = Utils.findRequiredViewAsType(source, R.id.edtCurrentMedications, "field 'edtCurrentMedications'", EditText.class);
    target.edtDrugSensitivity = Utils.findRequiredViewAsType(source, R.id.edtDrugSensitivity, "field 'edtDrugSensitivity'", EditText.class);
    target.edtAddictionCigarette = Utils.findRequiredViewAsType(source, R.id.edtAddictionCigarette, "field 'edtAddictionCigarette'", EditText.class);
    target.edtStillBirth = Utils.findRequiredViewAsType(source, R.id.edtStillBirth, "field 'edtStillBirth'", EditText.class);
    target.edtChildbirthCount = Utils.findRequiredViewAsType(source, R.id.edtChildbirthCount, "field 'edtChildbirthCount'", EditText.class);
    target.edtLivingChild = Utils.findRequiredViewAsType(source, R.id.edtLivingChild, "field 'edtLivingChild'", EditText.class);
    target.edtPrenatalCareCount = Utils.findRequiredViewAsType(source, R.id.edtPrenatalCareCount, "field 'edtPrenatalCareCount'", EditText.class);
    target.edtChildBirthpreparationCount = Utils.findRequiredViewAsType(source, R.id.edtChildBirthpreparationCount, "field 'edtChildBirthpreparationCount'", EditText.class);
    // The checkboxes are looked up and cast to CheckBox in the same way. A layout id that points
    // to another widget type makes binding fail here.
    target.chkPrenatalCare = Utils.findRequiredViewAsType(source, R.id.chkPrenatalCare, "field 'chkPrenatalCare'", CheckBox.class);
    target.chkChildBirthpreparation = Utils.findRequiredViewAsType(source, R.id.chkChildBirthpreparation, "field 'chkChildBirthpreparation'", CheckBox.class);
    target.chkHospitalAdmissionDuring = Utils.findRequiredViewAsType(source, R.id.chkHospitalAdmissionDuring, "field 'chkHospitalAdmissionDuring'", CheckBox.class);
    target.chkHeartDis = Utils.findRequiredViewAsType(source, R.id.chkHeartDis, "field 'chkHeartDis'", CheckBox.class);
    target.chkDiabetes = Utils.findRequiredViewAsType(source, R.id.chkDiabetes, "field 'chkDiabetes'", CheckBox.class);
    target.chkHehypertension = Utils.findRequiredViewAsType(source, R.id.chkHehypertension, "field 'chkHehypertension'", CheckBox.class);
    target.chkMinorThalassemia = Utils.findRequiredViewAsType(source, R.id.chkMinorThalassemia, "field 'chkMinorThalassemia'", CheckBox.class);
    target.chkKindenyDis = Utils.findRequiredViewAsType(source, R.id.chkKindenyDis, "field 'chkKindenyDis'", CheckBox.class);
    target.chkTuberculosis = Utils.findRequiredViewAsType(source, R.id.chkTuberculosis, "field 'chkTuberculosis'", CheckBox.class);
    target.chkGenitalTract = Utils.findRequiredViewAsType(source, R.id.chkGenitalTract, "field 'chkGenitalTract'", CheckBox.class);
    target.chkInfertilityART = Utils.findRequiredViewAsType(source, R.id.chkInfertilityART, "field 'chkInfertilityART'", CheckBox.class);
    target.chkLiverDis = Utils.findRequiredViewAsType(source, R.id.chkLiverDis, "field 'chkLiverDis'", CheckBox.class);
    target.chkAsthma = Utils.findRequiredViewAsType(source, R.id.chkAsthma, "field 'chkAsthma'", CheckBox.class);
    target.chkPsychiatric = Utils.findRequiredViewAsType(source, R.id.chkPsychiatric, "field 'chkPsychiatric'", CheckBox.class);
    target.chkSurgicalHistory = Utils.findRequiredViewAsType(source, R.id.chkSurgicalHistory, "field 'chkSurgicalHistory'", CheckBox.class);
    target.chkThyroidDis = Utils.findRequiredViewAsType(source, R.id.chkThyroidDis, "field 'chkThyroidDis'", CheckBox.class);
    target.chkEpilepsy = Utils.findRequiredViewAsType(source, R.id.chkEpilepsy, "field 'chkEpilepsy'", CheckBox.class);
    target.chkCoagulopathy = Utils.findRequiredViewAsType(source, R.id.chkCoagulopathy, "field 'chkCoagulopathy'", CheckBox.class);
    target.chkHbsAg = Utils.findRequiredViewAsType(source, R.id.chkHbsAg, "field 'chkHbsAg'", CheckBox.class);
    // The button and the root layout are required too, so a layout without them fails at bind time
    // rather than when they are first used.
    target.btnUpdateProfile = Utils.findRequiredViewAsType(source, R.id.btnUpdateProfile, "field 'btnUpdateProfile'", Button.class);
    target.linearMyProfile = Utils.findRequiredViewAsType(source, R.id.linearMyProfile, "field 'linearMyProfile'", LinearLayout.class);
  }

  /**
   * Clears the view references so the fragment stops holding widgets after its view is gone. After
   * this call, fragment code that reads these fields would get null.
   */
  @Override
  public void unbind() {
    MyProfileFragment target = this.target;
    // A second call fails immediately instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so the binding no longer refers to the
    // fragment once this method returns.
    this.target = null;

    // Every field set in the constructor is reset here. A field added to one list must also be
    // added to the other.
    target.edtGravida = null;
    target.edtLMP = null;
    target.edtAbortion = null;
    target.edtGestationalAge = null;
    target.edtBySonography = null;
    target.edtHospitalAdmissionReason = null;
    target.edtCurrentMedications = null;
    target.edtDrugSensitivity = null;
    target.edtAddictionCigarette = null;
    target.edtStillBirth = null;
    target.edtChildbirthCount = null;
    target.edtLivingChild = null;
    target.edtPrenatalCareCount = null;
    target.edtChildBirthpreparationCount = null;
    target.chkPrenatalCare = null;
    target.chkChildBirthpreparation = null;
    target.chkHospitalAdmissionDuring = null;
    target.chkHeartDis = null;
    target.chkDiabetes = null;
    target.chkHehypertension = null;
    target.chkMinorThalassemia = null;
    target.chkKindenyDis = null;
    target.chkTuberculosis = null;
    target.chkGenitalTract = null;
    target.chkInfertilityART = null;
    target.chkLiverDis = null;
    target.chkAsthma = null;
    target.chkPsychiatric = null;
    target.chkSurgicalHistory = null;
    target.chkThyroidDis = null;
    target.chkEpilepsy = null;
    target.chkCoagulopathy = null;
    target.chkHbsAg = null;
    target.btnUpdateProfile = null;
    target.linearMyProfile = null;
  }
}

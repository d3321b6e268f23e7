/*
 * Connects the child detail form's widgets to the matching fields of a ChildDetailFragment, and
 * later disconnects them. The constructor looks up every view by its resource id inside the given
 * root view and stores it, already typed, in a package-visible field of the fragment. unbind then
 * sets each of those fields back to null and forgets the fragment. The constructor must come first
 * and unbind may run only once, because the target reference is also the flag that says the
 * bindings are live. ButterKnife finds binding classes by this naming pattern: the target's class
 * name followed by _ViewBinding.
 */
package ir.telsarex.app.ui.child;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class ChildDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private ChildDetailFragment target;

  /**
   * Must run on the UI thread, and source must be the inflated root that contains every id listed
   * below. Lookups run top to bottom, so if an id is missing or its view has another class, Utils
   * throws an IllegalStateException at that line and the fields assigned before it stay set.
   */
  @UiThread
  public ChildDetailFragment_ViewBinding(ChildDetailFragment target, View source) {
    this.target = target;

    // The quoted description is used only in that exception message, where it names the field that
    // could not be bound. Keep it in step with the field name when renaming.
    target.edtFamily = Utils.findRequiredViewAsType(source, R.id.edtFamily, "field 'edtFamily'", EditText.class);
    target.edtAge = Utils.findRequiredViewAsType(source, R.id.edtAge, "field 'edtAge'", EditText.class);
    // Radio groups are bound as RadioGroup, so the chosen option can be read from the group. The
    // separate RadioButton and CheckBox fields further down are bound by their own ids.
    target.rgChildBirthType = Utils.findRequiredViewAsType(source, R.id.rgChildBirthType, "field 'rgChildBirthType'", RadioGroup.class);
    target.edtChildBirthDetail = Utils.findRequiredViewAsType(source, R.id.edtChildBirthDetail, "field 'edtChildBirthDetail'", EditText.class);
    target.edtChildHeight = Utils.findRequiredViewAsType(source, R.id.edtChildHeight, "field 'edtChildHeight'", EditText.class);
    target.edtChildWeight = Utils.findRequiredViewAsType(source, R.id.edtChildWeight, "field 'edtChildWeight'", EditText.class);
    target.edtChildHeadAround = Utils.findRequiredViewAsType(source, R.id.edtChildHeadAround, "field 'edtChildHeadAround'", EditText.class);
    target.edtApkar = Utils.findRequiredViewAsType(source, R.id.edtApkar, "field 'edtApkar'", EditText.class);
    target.edtAnomalies = Utils.findRequiredViewAsType(source, R.id.edtAnomalies, "field 'edtAnomalies'", EditText.class);
    target.edtAnomaliesOther = Utils.findRequiredViewAsType(source, R.id.edtAnomaliesOther, "field 'edtAnomaliesOther'", EditText.class);
    target.edtHistoryHospitalization = Utils.findRequiredViewAsType(source, R.id.edtHistoryHospitalization, "field 'edtHistoryHospitalization'", EditText.class);
    target.edtGrowthProblem = Utils.findRequiredViewAsType(source, R.id.edtGrowthProblem, "field 'edtGrowthProblem'", EditText.class);
    target.rgCareServices = Utils.findRequiredViewAsType(source, R.id.rgCareServices, "field 'rgCareServices'", RadioGroup.class);
    target.rgEvolution = Utils.findRequiredViewAsType(source, R.id.rgEvolution, "field 'rgEvolution'", RadioGroup.class);
    target.rgJaundice = Utils.findRequiredViewAsType(source, R.id.rgJaundice, "field 'rgJaundice'", RadioGroup.class);
    target.rgNutritionType = Utils.findRequiredViewAsType(source, R.id.rgNutritionType, "field 'rgNutritionType'", RadioGroup.class);
    target.rgHeel = Utils.findRequiredViewAsType(source, R.id.rgHeel, "field 'rgHeel'", RadioGroup.class);
    target.rgDrug = Utils.findRequiredViewAsType(source, R.id.rgDrug, "field 'rgDrug'", RadioGroup.class);
    target.btnAddDetail = Utils.findRequiredViewAsType(source, R.id.btnAddDetail, "field 'btnAddDetail'", Button.class);
    // The class given in each lookup must match the widget in the layout. A CheckBox bound as a
    // RadioButton, or the reverse, fails the type check here.
    target.radioButton52 = Utils.findRequiredViewAsType(source, R.id.radioButton52, "field 'radioButton52'", RadioButton.class);
    target.radioButton6 = Utils.findRequiredViewAsType(source, R.id.radioButton6, "field 'radioButton6'", RadioButton.class);
    target.radioButton63 = Utils.findRequiredViewAsType(source, R.id.radioButton63, "field 'radioButton63'", RadioButton.class);
    target.chkPrenatalCare = Utils.findRequiredViewAsType(source, R.id.chkPrenatalCare, "field 'chkPrenatalCare'", CheckBox.class);
    target.radioButton65 = Utils.findRequiredViewAsType(source, R.id.radioButton65, "field 'radioButton65'", RadioButton.class);
    target.rbAbzar = Utils.findRequiredViewAsType(source, R.id.rbAbzar, "field 'rbAbzar'", RadioButton.class);
    target.rbSezarian = Utils.findRequiredViewAsType(source, R.id.rbSezarian, "field 'rbSezarian'", RadioButton.class);
    target.radioButton62 = Utils.findRequiredViewAsType(source, R.id.radioButton62, "field 'radioButton62'", RadioButton.class);
    target.radioButton135 = Utils.findRequiredViewAsType(source, R.id.radioButton135, "field 'radioButton135'", RadioButton.class);
    target.radioButton53 = Utils.findRequiredViewAsType(source, R.id.radioButton53, "field 'radioButton53'", RadioButton.class);
    target.radioButton7 = Utils.findRequiredViewAsType(source, R.id.radioButton7, "field 'radioButton7'", RadioButton.class);
    target.radioButton9 = Utils.findRequiredViewAsType(source, R.id.radioButton9, "field 'radioButton9'", RadioButton.class);
    target.radioButton10 = Utils.findRequiredViewAsType(source, R.id.radioButton10, "field 'radioButton10'", RadioButton.class);
    target.radioButton11 = Utils.findRequiredViewAsType(source, R.id.radioButton11, "field 'radioButton11'", RadioButton.class);
    target.radioButton8 = Utils.findRequiredViewAsType(source, R.id.radioButton8, "field 'radioButton8'", RadioButton.class);
    target.radioButton5 = Utils.findRequiredViewAsType(source, R.id.radioButton5, "field 'radioButton5'", RadioButton.class);
    target.radioButton14 = Utils.findRequiredViewAsType(source, R.id.radioButton14, "field 'radioButton14'", RadioButton.class);
    target.radioButton12 = Utils.findRequiredViewAsType(source, R.id.radioButton12, "field 'radioButton12'", RadioButton.class);
    target.radioButton13 = Utils.findRequiredViewAsType(source, R.id.radioButton13, "field 'radioButton13'", RadioButton.class);
    target.rbTabeie = Utils.findRequiredViewAsType(source, R.id.rbTabeie, "field 'rbTabeie'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first. A second unbind call then
    // fails fast with the exception below instead of quietly clearing nothing.
    ChildDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the fragment outlive its view hierarchy without keeping
    // those widgets alive. After this, the fragment sees null in these fields until a new binding
    // is created.
    target.edtFamily = null;
    target.edtAge = null;
    target.rgChildBirthType = null;
    target.edtChildBirthDetail = null;
    target.edtChildHeight = null;
    target.edtChildWeight = null;
    target.edtChildHeadAround = null;
    target.edtApkar = null;
    target.edtAnomalies = null;
    target.edtAnomaliesOther = null;
    target.edtHistoryHospitalization = null;
    target.edtGrowthProblem = null;
    target.rgCareServices = null;
    target.rgEvolution = null;
    target.rgJaundice = null;
    target.rgNutritionType = null;
    target.rgHeel = null;
    target.rgDrug = null;
    target.btnAddDetail = null;
    target.radioButton52 = null;
    target.radioButton6 = null;
    target.radioButton63 = null;
    target.chkPrenatalCare = null;
    target.radioButton65 = null;
    target.rbAbzar = null;
    target.rbSezarian = null;
    target.radioButton62 = null;
    target.radioButton135 = null;
    target.radioButton53 = null;
    target.radioButton7 = null;
    target.radioButton9 = null;
    target.radioButton10 = null;
    target.radioButton11 = null;
    target.radioButton8 = null;
    target.radioButton5 = null;
    target.radioButton14 = null;
    target.radioButton12 = null;
    target.radioButton13 = null;
    target.rbTabeie = null;
  }
}

/*
 * Connects IntroActivity's annotated view fields to the views in a layout and clears them again.
 * The constructor looks up each id in source and casts the view to the field's type. unbind nulls
 * the same fields, so the activity no longer holds those views.
 */
package ir.telsarex.app.ui.intro;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, so every bound view must exist in the inflated layout.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtBirthday = Utils.findRequiredViewAsType(source, R.id.edtBirthday, "field 'edtBirthday'", EditText.class);
    target.edtProvince = Utils.findRequiredViewAsType(source, R.id.edtProvince, "field 'edtProvince'", Spinner.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", Spinner.class);
    target.rdiMale = Utils.findRequiredViewAsType(source, R.id.rdiMale, "field 'rdiMale'", RadioButton.class);
    target.rdiFemale = Utils.findRequiredViewAsType(source, R.id.rdiFemale, "field 'rdiFemale'", RadioButton.class);
    target.rdiMarried = Utils.findRequiredViewAsType(source, R.id.rdiMarried, "field 'rdiMarried'", RadioButton.class);
    target.rdiSingle = Utils.findRequiredViewAsType(source, R.id.rdiSingle, "field 'rdiSingle'", RadioButton.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtBirthday = null;
    target.edtProvince = null;
    target.edtCity = null;
    target.rdiMale = null;
    target.rdiFemale = null;
    target.rdiMarried = null;
    target.rdiSingle = null;
    target.btnConfirm = null;
  }
}

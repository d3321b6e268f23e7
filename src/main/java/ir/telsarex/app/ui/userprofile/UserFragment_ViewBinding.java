/*
 * Binds the eleven view fields of UserFragment to views in the inflated layout and clears them
 * again. The constructor looks up each id under source and casts the view to the field's type;
 * Utils.findRequiredViewAsType throws when a view is missing or has another type, naming the
 * quoted field in the message. unbind nulls every field so the fragment no longer refers to those
 * views.
 */
package ir.telsarex.app.ui.userprofile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.telsarex.app.R;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    target.edtProvince = Utils.findRequiredViewAsType(source, R.id.edtProvince, "field 'edtProvince'", Spinner.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", Spinner.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.edtBirthday = Utils.findRequiredViewAsType(source, R.id.edtBirthday, "field 'edtBirthday'", EditText.class);
    target.rdiMale = Utils.findRequiredViewAsType(source, R.id.rdiMale, "field 'rdiMale'", RadioButton.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.rdiFemale = Utils.findRequiredViewAsType(source, R.id.rdiFemale, "field 'rdiFemale'", RadioButton.class);
    target.rdiMarried = Utils.findRequiredViewAsType(source, R.id.rdiMarried, "field 'rdiMarried'", RadioButton.class);
    target.rdiSingle = Utils.findRequiredViewAsType(source, R.id.rdiSingle, "field 'rdiSingle'", RadioButton.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // target doubles as the bound flag. It is cleared first, so a second unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtProvince = null;
    target.edtCity = null;
    target.imgProfile = null;
    target.edtName = null;
    target.edtMobile = null;
    target.edtBirthday = null;
    target.rdiMale = null;
    target.btnConfirm = null;
    target.rdiFemale = null;
    target.rdiMarried = null;
    target.rdiSingle = null;
  }
}

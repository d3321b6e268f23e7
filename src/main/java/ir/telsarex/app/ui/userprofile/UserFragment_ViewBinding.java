package ir.telsarex.app.ui.userprofile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.telsarex.app.R;

/**
 * Assigns each bound field from the view with the matching id, passing along the field name and
 * expected class. ButterKnife.bind in UserFragment runs this before any field is used.
 */
public class UserFragment_ViewBinding implements Unbinder {
  public UserFragment_ViewBinding(UserFragment target, View source) {
    target.edtProvince = butterknife.b.a_2.c(source, R.id.edtProvince, "field 'edtProvince'", Spinner.class);
    target.edtCity = butterknife.b.a_2.c(source, R.id.edtCity, "field 'edtCity'", Spinner.class);
    target.imgProfile = butterknife.b.a_2.c(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    target.edtName = butterknife.b.a_2.c(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtMobile = butterknife.b.a_2.c(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.edtBirthday = butterknife.b.a_2.c(source, R.id.edtBirthday, "field 'edtBirthday'", EditText.class);
    target.rdiMale = butterknife.b.a_2.c(source, R.id.rdiMale, "field 'rdiMale'", RadioButton.class);
    target.btnConfirm = butterknife.b.a_2.c(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.rdiFemale = butterknife.b.a_2.c(source, R.id.rdiFemale, "field 'rdiFemale'", RadioButton.class);
    target.rdiMarried = butterknife.b.a_2.c(source, R.id.rdiMarried, "field 'rdiMarried'", RadioButton.class);
    target.rdiSingle = butterknife.b.a_2.c(source, R.id.rdiSingle, "field 'rdiSingle'", RadioButton.class);
  }
}

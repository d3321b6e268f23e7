/*
 * Looks up the dialog's button, two text fields and two radio buttons in a view tree and stores
 * them on the dialog.
 */
package ir.telsarex.app.ui.addchild;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class AddChildFragment_ViewBinding implements Unbinder {

  public AddChildFragment_ViewBinding(AddChildFragment target, View source) {

    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // contain all five.
    target.btnChild = Utils.findRequiredViewAsType(source, R.id.btnChild, "field 'btnChild'", Button.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtDate = Utils.findRequiredViewAsType(source, R.id.edtDate, "field 'edtDate'", EditText.class);
    target.rdiMale = Utils.findRequiredViewAsType(source, R.id.rdiMale, "field 'rdiMale'", RadioButton.class);
    target.rdiFemale = Utils.findRequiredViewAsType(source, R.id.rdiFemale, "field 'rdiFemale'", RadioButton.class);
  }

  /**
   * Nothing is cleared here, so the fields keep their views after unbind.
   */
  @Override
  public void unbind() {

  }
}

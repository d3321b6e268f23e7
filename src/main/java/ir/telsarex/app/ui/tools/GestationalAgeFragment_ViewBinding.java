/*
 * Looks up the fragment's three views by id in the given root and assigns them to its fields. Each
 * lookup is required: a missing id or a wrong widget type throws, naming the field in the message,
 * so the layout must contain all three ids with matching types.
 */
package ir.telsarex.app.ui.tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class GestationalAgeFragment_ViewBinding implements Unbinder {
  public GestationalAgeFragment_ViewBinding(GestationalAgeFragment target, View source) {
    target.tvGestationalAge = Utils.findRequiredViewAsType(source, R.id.tvGestationalAge, "field 'tvGestationalAge'", TextView.class);
    target.btnCalculteGestation = Utils.findRequiredViewAsType(source, R.id.btnCalculteGestation, "field 'btnCalculteGestation'", Button.class);
    target.edtDatePeriod = Utils.findRequiredViewAsType(source, R.id.edtDatePeriod, "field 'edtDatePeriod'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}

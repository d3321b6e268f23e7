/*
 * Finds the ten views the tools fragment uses by id in the given root and stores them in its
 * fields: four labels, two buttons, two date fields and two result layouts. Every lookup is
 * required, so the layout must hold each id with a matching widget type, or construction throws
 * and names the field in the message. This runs when the fragment binds its view in onViewCreated,
 * before any click listener is set.
 */
package ir.telsarex.app.ui.tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class ToolsFragment_ViewBinding implements Unbinder {
  /**
   * Assigns straight into the fragment's package-private fields, so both classes must stay in this
   * package.
   */
  public ToolsFragment_ViewBinding(ToolsFragment target, View source) {
    target.tvResultNameAgeTools = Utils.findRequiredViewAsType(source, R.id.tvResultNameAgeTools, "field 'tvResultNameAgeTools'", TextView.class);
    target.tvResultAgeTools = Utils.findRequiredViewAsType(source, R.id.tvResultAgeTools, "field 'tvResultAgeTools'", TextView.class);
    target.tvNameDelivery = Utils.findRequiredViewAsType(source, R.id.tvNameDelivery, "field 'tvNameDelivery'", TextView.class);
    target.tvResultDelivery = Utils.findRequiredViewAsType(source, R.id.tvResultDelivery, "field 'tvResultDelivery'", TextView.class);
    target.btnDeliveryTools = Utils.findRequiredViewAsType(source, R.id.btnDeliveryTools, "field 'btnDeliveryTools'", Button.class);
    target.btnAgeTools = Utils.findRequiredViewAsType(source, R.id.btnAgeTools, "field 'btnAgeTools'", Button.class);
    target.edtAgeTools = Utils.findRequiredViewAsType(source, R.id.edtAgeTools, "field 'edtAgeTools'", EditText.class);
    target.edtDateDelivery = Utils.findRequiredViewAsType(source, R.id.edtDateDelivery, "field 'edtDateDelivery'", EditText.class);
    target.layoutAgeTools = Utils.findRequiredViewAsType(source, R.id.layoutAgeTools, "field 'layoutAgeTools'", LinearLayout.class);
    target.layoutResultDelivery = Utils.findRequiredViewAsType(source, R.id.layoutResultDelivery, "field 'layoutResultDelivery'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}

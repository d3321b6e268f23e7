/*
 * Looks up the three views of one active-package row by resource id and stores them in the fields
 * of an ActivePackageAdapter.ViewHolder. A view that is missing or has another type makes the
 * lookup throw, and the message names the field.
 */
package ir.telsarex.app.ui.nokoservices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class ActivePackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ActivePackageAdapter$ViewHolder_ViewBinding(ActivePackageAdapter.ViewHolder target,
      View source) {
    target.tvNameActivePackage = Utils.findRequiredViewAsType(source, R.id.tvNameActivePackage, "field 'tvNameActivePackage'", TextView.class);
    target.tvUntilEnd = Utils.findRequiredViewAsType(source, R.id.tvUntilEnd, "field 'tvUntilEnd'", TextView.class);
    target.imgActivePackage = Utils.findRequiredViewAsType(source, R.id.imgActivePackage, "field 'imgActivePackage'", ImageView.class);
  }

  /**
   * Releases nothing, so every field keeps its view after this call.
   */
  @Override
  public void unbind() {
  }
}

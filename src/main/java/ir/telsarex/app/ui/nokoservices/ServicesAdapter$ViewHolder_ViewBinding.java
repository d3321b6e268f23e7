/*
 * Finds a service row's title and image views and assigns them to ServicesAdapter.ViewHolder, with
 * the title field bound to the view whose id is textView103. A missing or mistyped view throws
 * with the field name.
 */
package ir.telsarex.app.ui.nokoservices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class ServicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServicesAdapter$ViewHolder_ViewBinding(ServicesAdapter.ViewHolder target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textView103, "field 'tvTitle'", TextView.class);
    target.imgNokoServiceItem = Utils.findRequiredViewAsType(source, R.id.imgNokoServiceItem, "field 'imgNokoServiceItem'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}

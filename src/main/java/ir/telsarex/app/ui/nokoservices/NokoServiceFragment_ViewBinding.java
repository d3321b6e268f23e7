/*
 * Resolves the six views of the services screen by resource id and writes them into the fragment's
 * fields. Each lookup throws, naming the field in its message, when the view is absent or has
 * another type.
 */
package ir.telsarex.app.ui.nokoservices;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class NokoServiceFragment_ViewBinding implements Unbinder {
  public NokoServiceFragment_ViewBinding(NokoServiceFragment target, View source) {
    target.imgServices = Utils.findRequiredViewAsType(source, R.id.imgServices, "field 'imgServices'", ImageView.class);
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rvServices, "field 'rvServices'", RecyclerView.class);
    target.scrollService = Utils.findRequiredViewAsType(source, R.id.scrollService, "field 'scrollService'", NestedScrollView.class);
    target.tvAddService = Utils.findRequiredViewAsType(source, R.id.tvAddService, "field 'tvAddService'", TextView.class);
    target.rvActiveService = Utils.findRequiredViewAsType(source, R.id.rvActiveService, "field 'rvActiveService'", RecyclerView.class);
    target.linearLayoutActive = Utils.findRequiredViewAsType(source, R.id.linearLayoutActive, "field 'linearLayoutActive'", LinearLayout.class);
  }

  /**
   * Clears nothing, so the fragment keeps all six view references.
   */
  @Override
  public void unbind() {
  }
}

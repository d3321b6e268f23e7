/*
 * ButterKnife binding for MainActivity. The constructor looks up toolbar, tvInviteCode and
 * containerMain in the source view and assigns them to the activity. findRequiredViewAsType throws
 * if a view is missing or has another type. unbind nulls the three fields.
 */
package ir.telsarex.app.ui.Main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tvInviteCode, "field 'tvInviteCode'", TextView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.containerMain, "field 'containerMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvInviteCode = null;
    target.containerMain = null;
  }
}

/*
 * Binds ChildFragment's loading layout, add button and list view from the inflated root, and
 * clears them on unbind. ButterKnife.bind in ChildFragment.onViewCreated reaches this class
 * through its name. Each lookup throws if its id is missing or its view has another type. A second
 * unbind call throws because the target is nulled on the first.
 */
package ir.telsarex.app.ui.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.telsarex.app.R;
import ir.telsarex.app.utils.customviews.LoadingLayout;

public class ChildFragment_ViewBinding implements Unbinder {
  private ChildFragment target;

  @UiThread
  public ChildFragment_ViewBinding(ChildFragment target, View source) {
    this.target = target;

    target.loadingChild = Utils.findRequiredViewAsType(source, R.id.loadingChild, "field 'loadingChild'", LoadingLayout.class);
    target.fabAddChild = Utils.findRequiredViewAsType(source, R.id.fabAddChild, "field 'fabAddChild'", FloatingActionButton.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rvChild, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingChild = null;
    target.fabAddChild = null;
    target.rvChild = null;
  }
}

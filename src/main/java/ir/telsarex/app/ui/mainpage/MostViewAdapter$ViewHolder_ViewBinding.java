/*
 * Butterknife binder for MostViewAdapter.ViewHolder. The constructor looks up six views by id in
 * the row and assigns each to the matching holder field. unbind then nulls those same fields, and
 * it can succeed only once per binder.
 */
package ir.telsarex.app.ui.mainpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class MostViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MostViewAdapter.ViewHolder target;

  public MostViewAdapter$ViewHolder_ViewBinding(MostViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.imgPoster = Utils.findRequiredViewAsType(source, R.id.imgPoster, "field 'imgPoster'", ImageView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MostViewAdapter.ViewHolder target = this.target;
    // A second unbind fails fast instead of passing silently. The binder drops its own reference
    // before clearing the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvViewCount = null;
    target.tvLikeCount = null;
    target.tvDate = null;
    target.imgPoster = null;
    target.progressView = null;
  }
}

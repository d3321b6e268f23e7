/*
 * Binds the six views of one ExpertVideoAdapter row to its ViewHolder fields by id, and nulls them
 * on unbind. Each lookup throws, naming the field, if the row layout lacks that id or holds a
 * different view class.
 */
package ir.telsarex.app.ui.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class ExpertVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as cleared.
   */
  private ExpertVideoAdapter.ViewHolder target;

  public ExpertVideoAdapter$ViewHolder_ViewBinding(ExpertVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgPoster = Utils.findRequiredViewAsType(source, R.id.imgPoster, "field 'imgPoster'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    // This view must be a ProgressBar, because the holder's bind method sets its progress.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ExpertVideoAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgPoster = null;
    target.tvDate = null;
    target.tvView = null;
    target.tvLike = null;
    target.progressView = null;
  }
}

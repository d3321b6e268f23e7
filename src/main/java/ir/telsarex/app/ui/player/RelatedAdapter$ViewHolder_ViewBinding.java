/*
 * Fills the six view fields of a RelatedAdapter.ViewHolder from one inflated row. ButterKnife.bind
 * in the holder's constructor finds this class by its name. A missing id or a view of another type
 * throws an exception naming the field, so the row layout must hold all six ids with these types.
 */
package ir.telsarex.app.ui.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class RelatedAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RelatedAdapter$ViewHolder_ViewBinding(RelatedAdapter.ViewHolder target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field \'tvTitle\'", TextView.class);
    target.imgPoster = Utils.findRequiredViewAsType(source, R.id.imgPoster, "field \'imgPoster\'", ImageView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field \'tvViewCount\'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field \'tvDate\'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field \'tvLikeCount\'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field \'progressView\'", ProgressBar.class);
  }

  /**
   * Does nothing, so the fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}

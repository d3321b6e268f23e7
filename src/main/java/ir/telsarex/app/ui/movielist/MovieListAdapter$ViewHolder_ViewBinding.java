/*
 * Connects each view field of a MovieListAdapter.ViewHolder to the child view with the matching id
 * inside the row, and clears those fields again on unbind. The binding keeps the holder in target
 * until unbind, which may run only once.
 */
package ir.telsarex.app.ui.movielist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class MovieListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MovieListAdapter.ViewHolder target;

  public MovieListAdapter$ViewHolder_ViewBinding(MovieListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
    // stated type; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgPoster = Utils.findRequiredViewAsType(source, R.id.imgPoster, "field 'imgPoster'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MovieListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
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

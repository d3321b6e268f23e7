/*
 * Looks up PodcastFragment's view fields by id in a root view and clears them again in unbind, in
 * the ButterKnife style.
 */
package ir.telsarex.app.ui.podcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;
import ir.telsarex.app.utils.customviews.LoadingLayout;

public class PodcastFragment_ViewBinding implements Unbinder {
  private PodcastFragment target;

  /**
   * Keeps the fragment so that unbind can later clear the same fields it set here.
   */
  public PodcastFragment_ViewBinding(PodcastFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so the layout must contain all eight views.
    target.rvPodcasts = Utils.findRequiredViewAsType(source, R.id.rvPodcasts, "field 'rvPodcasts'", EndlessLinearLayoutRecyclerview.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layoutVideo, "field 'layoutVideo'", LinearLayout.class);
    target.layoutPodcast = Utils.findRequiredViewAsType(source, R.id.layoutPodcast, "field 'layoutPodcast'", LinearLayout.class);
    target.imgPodcast = Utils.findRequiredViewAsType(source, R.id.imgPodcast, "field 'imgPodcast'", ImageView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.imgVideo, "field 'imgVideo'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
    target.tvPodcast = Utils.findRequiredViewAsType(source, R.id.tvPodcast, "field 'tvPodcast'", TextView.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    PodcastFragment target = this.target;
    // unbind may run only once; a second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.rvPodcasts = null;
    target.layoutVideo = null;
    target.layoutPodcast = null;
    target.imgPodcast = null;
    target.imgVideo = null;
    target.tvVideo = null;
    target.tvPodcast = null;
    target.loadinglayout = null;
  }
}

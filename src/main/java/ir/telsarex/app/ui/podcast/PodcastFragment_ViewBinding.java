package ir.telsarex.app.ui.podcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a_2;

import ir.telsarex.app.R;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;
import ir.telsarex.app.utils.customviews.LoadingLayout;

public class PodcastFragment_ViewBinding implements Unbinder {
  /**
   * Runs from ButterKnife.bind in onCreateView, so the bound fields are null before then.
   */
  public PodcastFragment_ViewBinding(PodcastFragment target, View source) {
    target.rvPodcasts = a_2.c(source, R.id.rvPodcasts, "field 'rvPodcasts'", EndlessLinearLayoutRecyclerview.class);
    target.layoutVideo = a_2.c(source, R.id.layoutVideo, "field 'layoutVideo'", LinearLayout.class);
    target.layoutPodcast = a_2.c(source, R.id.layoutPodcast, "field 'layoutPodcast'", LinearLayout.class);
    target.imgPodcast = a_2.c(source, R.id.imgPodcast, "field 'imgPodcast'", ImageView.class);
    target.imgVideo = a_2.c(source, R.id.imgVideo, "field 'imgVideo'", ImageView.class);
    target.tvVideo = a_2.c(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
    target.tvPodcast = a_2.c(source, R.id.tvPodcast, "field 'tvPodcast'", TextView.class);
    target.loadinglayout = a_2.c(source, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
  }
}

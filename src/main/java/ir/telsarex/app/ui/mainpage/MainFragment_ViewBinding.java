/*
 * Copies views from the given root into MainFragment's annotated fields and clears them again on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which throws if a view is
 * missing or has another type, so the layout must contain every listed id. banner_slider1 is the
 * one id whose name differs from its field, slider.
 */
package ir.telsarex.app.ui.mainpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;
import ir.telsarex.app.utils.customviews.CustomEditText;
import ir.telsarex.app.utils.customviews.LoadingLayout;

import ss.com.bannerslider.Slider;

/**
 * Created by ButterKnife.bind(this, rootView) in onCreateView, which is the only place the fields
 * below get their values.
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses a null value to detect a second call.
   */
  private MainFragment target;

  /**
   * Assigns the fields in the same order as they are declared in MainFragment, one required lookup
   * per field.
   */
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.rvNewPost = Utils.findRequiredViewAsType(source, R.id.rvNewPost, "field 'rvNewPost'", RecyclerView.class);
    target.rvRadio = Utils.findRequiredViewAsType(source, R.id.rvRadio, "field 'rvRadio'", RecyclerView.class);
    target.rvMostView = Utils.findRequiredViewAsType(source, R.id.rvMostView, "field 'rvMostView'", RecyclerView.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rvPeople, "field 'rvPeople'", RecyclerView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvNokoVideo = Utils.findRequiredViewAsType(source, R.id.rvNokoVideo, "field 'rvNokoVideo'", RecyclerView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LoadingLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", CustomEditText.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.imgFavorite = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'imgFavorite'", ImageView.class);
    target.layoutPodcast = Utils.findRequiredViewAsType(source, R.id.layoutPodcast, "field 'layoutPodcast'", LinearLayout.class);
    target.imgQuestion = Utils.findRequiredViewAsType(source, R.id.imgQuestion, "field 'imgQuestion'", ImageView.class);
    target.imgMovieList = Utils.findRequiredViewAsType(source, R.id.imgMovieList, "field 'imgMovieList'", ImageView.class);
    target.imgInbox = Utils.findRequiredViewAsType(source, R.id.imgInbox, "field 'imgInbox'", ImageView.class);
    target.tvAllPodcast = Utils.findRequiredViewAsType(source, R.id.tvAllPodcast, "field 'tvAllPodcast'", TextView.class);
    target.tvNewVideo = Utils.findRequiredViewAsType(source, R.id.tvNewVideo, "field 'tvNewVideo'", TextView.class);
    target.tvMostView = Utils.findRequiredViewAsType(source, R.id.tvMostView, "field 'tvMostView'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.banner_slider1, "field 'slider'", Slider.class);
  }

  /**
   * Releases the view references so the fragment no longer holds onto a destroyed view hierarchy.
   */
  @Override
  public void unbind() {
    MainFragment target = this.target;
    // unbind works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above instead of
    // running again.
    this.target = null;

    target.rvNewPost = null;
    target.rvRadio = null;
    target.rvMostView = null;
    target.rvPeople = null;
    target.rvCategory = null;
    target.rvNokoVideo = null;
    target.mainLayout = null;
    target.edtSearch = null;
    target.imgCategory = null;
    target.imgFavorite = null;
    target.layoutPodcast = null;
    target.imgQuestion = null;
    target.imgMovieList = null;
    target.imgInbox = null;
    target.tvAllPodcast = null;
    target.tvNewVideo = null;
    target.tvMostView = null;
    target.imgBanner = null;
    target.slider = null;
  }
}

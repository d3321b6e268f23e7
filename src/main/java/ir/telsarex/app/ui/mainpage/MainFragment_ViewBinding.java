package ir.telsarex.app.ui.mainpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a_2;

import ir.telsarex.app.R;
import ir.telsarex.app.utils.customviews.CustomEditText;
import ir.telsarex.app.utils.customviews.LoadingLayout;

import ss.com.bannerslider.Slider;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment_ViewBinding(MainFragment target, View source) {
    target.rvNewPost = a_2.c(source, R.id.rvNewPost, "field 'rvNewPost'", RecyclerView.class);
    target.rvRadio = a_2.c(source, R.id.rvRadio, "field 'rvRadio'", RecyclerView.class);
    target.rvMostView = a_2.c(source, R.id.rvMostView, "field 'rvMostView'", RecyclerView.class);
    target.rvPeople = a_2.c(source, R.id.rvPeople, "field 'rvPeople'", RecyclerView.class);
    target.rvCategory = a_2.c(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvNokoVideo = a_2.c(source, R.id.rvNokoVideo, "field 'rvNokoVideo'", RecyclerView.class);
    target.mainLayout = a_2.c(source, R.id.mainLayout, "field 'mainLayout'", LoadingLayout.class);
    target.edtSearch = a_2.c(source, R.id.edtSearch, "field 'edtSearch'", CustomEditText.class);
    target.imgCategory = a_2.c(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.imgFavorite = a_2.c(source, R.id.imgFavorite, "field 'imgFavorite'", ImageView.class);
    target.layoutPodcast = a_2.c(source, R.id.layoutPodcast, "field 'layoutPodcast'", LinearLayout.class);
    target.imgQuestion = a_2.c(source, R.id.imgQuestion, "field 'imgQuestion'", ImageView.class);
    target.imgMovieList = a_2.c(source, R.id.imgMovieList, "field 'imgMovieList'", ImageView.class);
    target.imgInbox = a_2.c(source, R.id.imgInbox, "field 'imgInbox'", ImageView.class);
    target.tvAllPodcast = a_2.c(source, R.id.tvAllPodcast, "field 'tvAllPodcast'", TextView.class);
    target.tvNewVideo = a_2.c(source, R.id.tvNewVideo, "field 'tvNewVideo'", TextView.class);
    target.tvMostView = a_2.c(source, R.id.tvMostView, "field 'tvMostView'", TextView.class);
    target.imgBanner = a_2.c(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.slider = a_2.c(source, R.id.banner_slider1, "field 'slider'", Slider.class);
  }

}

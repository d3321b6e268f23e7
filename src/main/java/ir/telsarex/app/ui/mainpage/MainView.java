/*
 * Callbacks through which the presenter hands loaded data to the main page, one per home-page
 * section. Post lists cover the new, most-viewed, radio and featured sections, alongside banners,
 * categories and experts.
 */
package ir.telsarex.app.ui.mainpage;

import ir.telsarex.app.pojo.Banner;
import ir.telsarex.app.pojo.Category;
import ir.telsarex.app.pojo.ExpertModel;
import ir.telsarex.app.pojo.Post;

import ir.telsarex.app.core.base.BaseView;

import java.util.List;

public interface MainView extends BaseView<MainPresenter> {

    void showNewMovies(List<Post> posts);

    void showMostViewed(List<Post> posts);

    void showBanners(List<Banner> banners);

    void showCategories(List<Category> categories);

    void showRadios(List<Post> posts);

    void showFeaturedPosts(List<Post> posts);

    void showExperts(List<ExpertModel> experts);
}

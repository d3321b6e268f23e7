/*
 * Operations the main page's view asks of its presenter: loading the content of each home-page
 * section and sending a question the user typed.
 */
package ir.telsarex.app.ui.mainpage;

import ir.telsarex.app.core.base.BasePresenter;

public interface MainPresenter extends BasePresenter<MainView> {

    void loadCategories();

    void loadBanners();

    void sendQuestion(String question);

    void loadExperts();

    void loadNewMovies();

    void loadFeaturedPosts();

    void loadMostViewed();

    void loadRadios();
}

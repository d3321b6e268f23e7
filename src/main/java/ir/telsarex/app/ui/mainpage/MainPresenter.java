package ir.telsarex.app.ui.mainpage;

import ir.telsarex.app.core.base.BasePresenter;

/**
 * Loads the main page's sections. Each load method pairs with a show method on MainView.
 */
public interface MainPresenter extends BasePresenter<MainView> {

    void loadAll();

    void loadNewMovies();

    void loadSearch(String query);

    void loadMostViewed();

    void loadBanners();

    void loadRadios();

    void loadExperts();

    void loadCategories();
}

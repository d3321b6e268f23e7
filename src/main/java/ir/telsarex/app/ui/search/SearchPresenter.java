package ir.telsarex.app.ui.search;

import ir.telsarex.app.api.ContentRepository;
import ir.telsarex.app.core.base.BasePresenter;

/**
 * Takes search requests as plain values: page, key, age range and the four checkbox flags.
 */
public class SearchPresenter implements BasePresenter<SearchView> {

    public void attachView(SearchView obj) {



    }

    public void search(int page, String key, int min, int max, boolean isBardari, boolean isParent, boolean isHalfYear, boolean isPodCast)
    {

    }

    public SearchPresenter(ContentRepository component) {
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Delegates to attachView so both attach paths behave the same.
     */
    @Override
    public void onViewAttached(SearchView masterView) {
        attachView(masterView);
    }
}

/*
 * Callbacks the presenter uses to push a loaded page, an error message or the loading state to the
 * screen.
 */
package ir.telsarex.app.ui.podcast;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.Favorite;
import ir.telsarex.app.pojo.Pagination;

public interface PodcastView extends BaseView<BasePresenter> {
    void showFavorites(Pagination<Favorite> favoritePagination);

    void showError(String error);

    void showLoading();
}

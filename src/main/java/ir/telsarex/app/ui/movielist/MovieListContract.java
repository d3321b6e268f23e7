/*
 * Declares the view and presenter sides of the movie list screen. The presenter offers paged loads
 * of favorites, podcasts, search results, all posts, filtered search, tag results and category
 * results, and the view receives pages, loading state, toasts and errors.
 */
package ir.telsarex.app.ui.movielist;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.Favorite;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;

public interface MovieListContract {
    interface View extends BaseView<BasePresenter> {

        void showToast(String str);
        void showLoading();


        void showMoreFavorite(Pagination<Favorite> favorite);


        /**
         * Receives one page of posts wrapped in Pagination rather than a bare list.
         */
        void showPosts(Pagination<Post> posts);

        void showError(String error);
    }

    interface Presenter extends BasePresenter {

        /**
         * Takes Object rather than View, so the type of the attached view is not checked at
         * compile time.
         */
        void onViewAttached(Object view);
        void unsubscribe();
        void onDisFavoriteClick();

        void onLoadFavorite(int page);

        void getPodcast(int page);

        void getSearch(int page, String s);

        void getAll(int page);

        /**
         * Eight positional arguments; the four flags gestation, parent, twoYear and podcast share a
         * type, so swapping them still compiles.
         */
        void filterPostSearch(int page, String search, boolean gestation, boolean parent, boolean twoYear, boolean podcast, int min, int max);

        void getPostWithTag(int page, String tag);

        void getPostWithCategory(int page, int categoryId);

    }
}

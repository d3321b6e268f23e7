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


        void loadAll(Pagination<Post> movies);

        void showError(String error);
    }

    interface Presenter extends BasePresenter {

        /**
         * The view arrives as Object, so implementations must cast it to the type they expect.
         */
        void onViewAttached(Object view);
        void unsubscribe();
        void onDisFavoriteClick();

        void onLoadFavorite(int page);

        void getPodcast(int page);

        void getSearch(int page, String s);

        void getAll(int page);

        /**
         * Eight positional arguments; the three booleans for has_vdeio, has_audio and has_image
         * share a type, so swapping them still compiles.
         */
        void filterPostSearch(int filter, String sort, boolean  has_vdeio, boolean  has_audio, boolean  has_image, boolean is_free, int min_price, int max_price);

        void getPostWithTag(int tag_id, String tag_name);

        void getPostWithCategory(int cat, int type);

    }
}

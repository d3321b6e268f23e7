/*
 * Loads paged lists of posts or favorites from a ContentRepository and hands each page to the
 * attached view. Each loader builds an Observable from the repository, subscribes a
 * DisposableObserver that forwards onNext pages to the view and, in most loaders, onError to
 * showError("Error"). The single disposable field is shared by all loaders and always holds the
 * most recent observer. getAll, getPodcast, getPostWithCategory and onLoadFavorite cancel it when
 * asked for page 1, so a new list replaces a request still running. onViewAttached must run before
 * any loader, because the page-1 branches and the result callbacks use viewLayer.
 */
package ir.telsarex.app.ui.movielist;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.ContentRepository;
import ir.telsarex.app.pojo.Favorite;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;

public class MovieListPresenter implements MovieListContract.Presenter {

    /**
     * Set only by onViewAttached and null until then, so a loader called earlier fails when it
     * first touches the view.
     */
    private MovieListContract.View viewLayer;
    private ContentRepository interactor;
    /**
     * Last observer started by any loader; on a page-1 request, four of the loaders cancel it
     * before starting their own, which stops the previous list's request.
     */
    private Disposable disposable = null;
    /**
     * Receives the observer of each loader other than filterPostSearch, added right after it is
     * subscribed.
     */
    private CompositeDisposable compositeDisposable;

    public MovieListPresenter(ContentRepository interactor) {
        this.interactor = interactor;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void onDisFavoriteClick() {

    }

    @Override
    public void filterPostSearch(int Page, String Search, boolean Gestation, boolean Parent, boolean TwoYear, boolean Podcast, int Min, int Max) {
        // Copies the eight arguments one to one into a SearchModel, so the repository gets the
        // whole filter as one object.
        SearchModel params = new SearchModel();
        params.setSearch(Search);
        params.setGestation(Gestation);
        params.setMax(Max);
        params.setMin(Min);
        params.setPage(Page);
        params.setParent(Parent);
        params.setPodcast(Podcast);
        params.setTwoYear(TwoYear);

        Observable<Pagination<Post>> call = interactor.getFilteredPosts(params);
        DisposableObserver<Pagination<Post>> observer = new DisposableObserver<Pagination<Post>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Pagination<Post> postPagination) {
                // Filtered results go to the same showPosts as the unfiltered lists.
                viewLayer.showPosts(postPagination);
            }
        };
        // The observer is subscribed first and then kept, so the stored reference always points at
        // a live subscription.
        call.subscribe(observer);
        // This overwrites the earlier reference.
        disposable = observer;
    }

    @Override
    public void getAll(int Page) {
        // Only page 1 starts a fresh list, by cancelling the last request and showing the loading
        // state; page 2, 3 and later skip both steps and leave earlier requests running.
        if (Page == 1) {
            if (disposable != null)
                if (!disposable.isDisposed())
                    disposable.dispose();

            viewLayer.showLoading();
        }

        Observable<Pagination<Post>> call = interactor.getAllPosts(Page);
        DisposableObserver<Pagination<Post>> observer = new DisposableObserver<Pagination<Post>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // The view gets a fixed message, and the exception text goes only to the log under
                // tag "Debug".
                viewLayer.showError("Error");
                Log.i("Debug", e.getMessage());
            }

            @Override
            public void onNext(Pagination<Post> postPagination) {
                viewLayer.showPosts(postPagination);
            }
        };
        // Subscribing with an Observer returns nothing, so the observer itself is kept as the
        // Disposable for later cancelling.
        call.subscribe(observer);
        disposable = observer;
        compositeDisposable.add(disposable);
    }

    @Override
    public void getPodcast(int Page) {
        // Same page-1 rule as getAll, with getPodcasts as the source.
        if (Page == 1) {
            if (disposable != null)
                if (!disposable.isDisposed())
                    disposable.dispose();

            viewLayer.showLoading();
        }

        Observable<Pagination<Post>> call = interactor.getPodcasts(Page);
        DisposableObserver<Pagination<Post>> observer = new DisposableObserver<Pagination<Post>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                viewLayer.showError("Error");
                Log.i("Debug", e.getMessage());
            }

            @Override
            public void onNext(Pagination<Post> postPagination) {
                viewLayer.showPosts(postPagination);
            }
        };
        call.subscribe(observer);
        disposable = observer;
        compositeDisposable.add(disposable);
    }

    @Override
    public void getPostWithCategory(int Page, int CategoryId) {
        // Same page-1 rule, with the category id passed through; errors here reach the view
        // without being logged.
        if (Page == 1) {
            if (disposable != null)
                if (!disposable.isDisposed())
                    disposable.dispose();

            viewLayer.showLoading();
        }

        Observable<Pagination<Post>> call = interactor.getPostsByCategory(Page, CategoryId);
        DisposableObserver<Pagination<Post>> observer = new DisposableObserver<Pagination<Post>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                viewLayer.showError("Error");
            }

            @Override
            public void onNext(Pagination<Post> postPagination) {
                viewLayer.showPosts(postPagination);
            }
        };
        call.subscribe(observer);
        disposable = observer;
        compositeDisposable.add(disposable);

    }

    @Override
    public void getPostWithTag(int Page, String Tag) {
        // No page-1 branch: for any page this neither cancels the earlier request nor shows
        // loading.
        Observable<Pagination<Post>> call = interactor.getPostsByTag(Page, Tag);
        DisposableObserver<Pagination<Post>> observer = new DisposableObserver<Pagination<Post>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                viewLayer.showError("Error");
            }

            @Override
            public void onNext(Pagination<Post> postPagination) {
                viewLayer.showPosts(postPagination);
            }
        };
        call.subscribe(observer);
        disposable = observer;
        compositeDisposable.add(disposable);

    }

    @Override
    public void getSearch(int Page, String Search) {
        // Like getPostWithTag, search never cancels the previous request or shows loading, even
        // for page 1.
        Observable<Pagination<Post>> call = interactor.searchPosts(Page, Search);
        DisposableObserver<Pagination<Post>> observer = new DisposableObserver<Pagination<Post>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                viewLayer.showError("Error");
            }

            @Override
            public void onNext(Pagination<Post> postPagination) {
                viewLayer.showPosts(postPagination);
            }
        };
        call.subscribe(observer);
        disposable = observer;
        compositeDisposable.add(disposable);

    }

    @Override
    public void onViewAttached(Object view) {
        // Unchecked cast: a view that does not implement MovieListContract.View throws
        // ClassCastException here.
        this.viewLayer = (MovieListContract.View) view;
    }

    @Override
    public void onLoadFavorite(int page) {
        // Same page-1 rule as the post loaders, but the results are favorites from getFavorites.
        if (page == 1) {
            if (disposable != null)
                if (!disposable.isDisposed())
                    disposable.dispose();

            viewLayer.showLoading();
        }

        Observable<Pagination<Favorite>> call = interactor.getFavorites(page);
        DisposableObserver<Pagination<Favorite>> observer = new DisposableObserver<Pagination<Favorite>>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                viewLayer.showError("Error");
            }

            @Override
            public void onNext(Pagination<Favorite> favoritePagination) {
                // Favorites go to showMoreFavorite rather than showPosts, for the first page as well
                // as later ones.
                viewLayer.showMoreFavorite(favoritePagination);
            }
        };
        call.subscribe(observer);
        disposable = observer;
        compositeDisposable.add(disposable);
    }
}

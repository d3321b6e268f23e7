/*
 * Fetches pages of favorites from the repository, keeps only podcast posts or only non-podcast
 * posts, and reports the results to the attached PodcastView. attachView must run before
 * loadFavorites, because loading calls into the view. Each call subscribes a new observer, which
 * is recorded both as the latest request and in a composite container.
 */
package ir.telsarex.app.ui.podcast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import ir.telsarex.app.api.ContentRepository;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.interactors.exceptions.GeneralApiException;
import ir.telsarex.app.pojo.Favorite;
import ir.telsarex.app.pojo.Pagination;

import retrofit2.HttpException;

public class PodcastPresenter implements BasePresenter {
    private ContentRepository repository;
    private PodcastView view;

    /**
     * Latest request only; a page 1 load disposes it so that a stale response does not reach the
     * view after a tab switch or retry.
     */
    Disposable disposable = null;
    private CompositeDisposable compositeDisposable;

    public PodcastPresenter(ContentRepository repository) {
        this.repository = repository;
        this.compositeDisposable = new CompositeDisposable();
    }



    public void loadFavorites(int page, boolean podcast) {
        // Only a first page disposes the previous request and shows the full loading state; later
        // pages load behind the rows already shown.
        if (page == 1) {
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
            view.showLoading();
        }

        DisposableObserver<Pagination<Favorite>> observer = new DisposableObserver<Pagination<Favorite>>() {
            @Override
            public void onNext(Pagination<Favorite> response) {
                view.showFavorites(response);
            }

            @Override
            public void onError(Throwable e) {
                // The message is built per error type, e.g. an HTTP 404 gives "StatusCode: 404",
                // and a GeneralApiException supplies its own message field.
                if(e instanceof HttpException)
                    view.showError("StatusCode: "+((HttpException) e).code());
                else if(e instanceof GeneralApiException)
                    view.showError(((GeneralApiException) e).message);
                else
                    view.showError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        };

        disposable = observer;

        // keep only podcasts or only videos, carrying the paging info over
        this.repository.getFavorites(page)
                .map(pagination -> {
                    // The page numbers and total are copied unchanged, so they describe the
                    // unfiltered page. For example, a page of 10 favorites with 4 podcasts yields
                    // 4 items for the podcast tab and 6 for the video tab, and both report the
                    // same current_page and last_page.
                    Pagination<Favorite> filtered = new Pagination<>();
                    if (podcast) {
                        for (Favorite favorite : pagination.data)
                            if (favorite.getPost().isPodcasts())
                                filtered.data.add(favorite);
                        filtered.current_page = pagination.current_page;
                        filtered.last_page = pagination.last_page;
                        filtered.total = pagination.total;
                    } else {
                        for (Favorite favorite : pagination.data)
                            if (!favorite.getPost().isPodcasts())
                                filtered.data.add(favorite);
                        filtered.current_page = pagination.current_page;
                        filtered.last_page = pagination.last_page;
                        filtered.total = pagination.total;

                    }
                    return filtered;
                })
                .subscribe(observer);
        compositeDisposable.add(observer);
    }

    public void attachView(PodcastView view) {
        this.view=view;
    }

    @Override
    public void onViewAttached(Object o) {
        attachView((PodcastView) o);
    }

    @Override
    public void unsubscribe() {

    }

}

package ir.telsarex.app.ui.review;

import okhttp3.ResponseBody;

import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.core.base.BasePresenter;

/**
 * Keeps no reference to its view, so it never calls back into the screen.
 */
public class ReviewPresenter implements BasePresenter {

    AppRepository dataManager;

    public ReviewPresenter(AppRepository dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Callers get no success or failure signal, so ReviewFragment confirms to the user on its own.
     */
    public void submitReview(ReviewRequest request) {
        // The response and any error are ignored.
        dataManager.submitReview(request)
                .subscribeWith(new io.reactivex.observers.DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void onViewAttached(Object view) {
        // Throws ClassCastException when view is not a ReviewView.
        this.attachView((ReviewView) view);
    }

    public void attachView(ReviewView view) {

    }
}

/*
 * Sends a review through the repository and turns the answer into a toast on the attached view.
 * The view is stored by attachView or onViewAttached and must be set before a response arrives,
 * because both callbacks call view.showToast.
 */
package ir.telsarex.app.ui.review;

import io.reactivex.observers.DisposableObserver;

import okhttp3.ResponseBody;

import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.core.base.BasePresenter;

/**
 * Tells its view whether the review was saved.
 */
public class ReviewPresenter implements BasePresenter {

    AppRepository dataManager;
    private ReviewView view;

    public ReviewPresenter(AppRepository dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * The view is told of the saved review, or of the failure.
     */
    public void submitReview(ReviewRequest request) {
        // Only onNext and onError reach the view; onComplete does nothing, so a stream that
        // completes without emitting shows no message.
        dataManager.submitReview(request)
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.showToast("نظر روزانه شما ثبت گردید");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        view.showToast("خطایی رخ داده است");
                    }
                });
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void onViewAttached(Object view) {
        // An argument that is not a ReviewView fails the cast with ClassCastException.
        this.attachView((ReviewView) view);
    }

    public void attachView(ReviewView view) {
        this.view = view;
    }
}

package ir.telsarex.app.ui.review;

import h.d0;

import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.core.mvp.BasePresenter;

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
                .o(new e.a.q.a_2<d0>() {
                    @Override
                    public void onNext(d0 responseBody) {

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

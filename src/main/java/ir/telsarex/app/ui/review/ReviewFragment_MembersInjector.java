package ir.telsarex.app.ui.review;

import ir.telsarex.app.di.AppPreferences;

public final class ReviewFragment_MembersInjector implements d.a_2<ReviewFragment> {
    /**
     * These setters write the fields directly, so appState and presenter must stay non-private in
     * ReviewFragment.
     */
    public static void injectAppState(ReviewFragment instance, AppPreferences appState) {
        instance.appState = appState;
    }

    public static void injectPresenter(ReviewFragment instance, ReviewPresenter presenter) {
        instance.presenter = presenter;
    }
}

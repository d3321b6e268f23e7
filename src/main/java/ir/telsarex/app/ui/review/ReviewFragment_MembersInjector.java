/*
 * Fills ReviewFragment's package-private appState and presenter fields from providers when Dagger
 * injects the fragment. injectMembers asks each provider once per call, setting appState first and
 * then presenter. The static helpers let a single field be set directly, so both fields must stay
 * non-private.
 */
package ir.telsarex.app.ui.review;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class ReviewFragment_MembersInjector implements MembersInjector<ReviewFragment> {
    private final Provider<AppPreferences> appStateProvider;
    private final Provider<ReviewPresenter> presenterProvider;

    public ReviewFragment_MembersInjector(Provider<AppPreferences> appStateProvider, Provider<ReviewPresenter> presenterProvider) {
        this.appStateProvider = appStateProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ReviewFragment instance) {
        injectAppState(instance, appStateProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectAppState(ReviewFragment instance, AppPreferences appState) {
        instance.appState = appState;
    }

    public static void injectPresenter(ReviewFragment instance, ReviewPresenter presenter) {
        instance.presenter = presenter;
    }
}

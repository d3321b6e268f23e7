/*
 * Fills the presenter and settings fields of a SearchFragment from two Providers. injectMembers
 * calls each provider's get once per call and assigns the result directly, so both fields must
 * stay non-private and in this package. The static helpers do the same assignment without a
 * provider.
 */
package ir.telsarex.app.ui.search;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<SearchPresenter> presenterProvider;

    private final Provider<AppPreferences> settingsProvider;

    public SearchFragment_MembersInjector(Provider<SearchPresenter> presenterProvider,
            Provider<AppPreferences> settingsProvider) {
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectSettings(instance, settingsProvider.get());
    }


    public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
        instance.presenter = presenter;
    }


    /**
     * Same direct assignment for settings.
     */
    public static void injectSettings(SearchFragment fragment, AppPreferences settings) {
        fragment.settings = settings;
    }
}

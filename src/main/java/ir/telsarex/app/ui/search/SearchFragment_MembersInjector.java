package ir.telsarex.app.ui.search;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<SearchPresenter> presenterProvider;

    private final Provider<AppPreferences> navigatorProvider;

    public SearchFragment_MembersInjector(Provider<SearchPresenter> presenterProvider,
            Provider<AppPreferences> navigatorProvider) {
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }


    /**
     * Assigns the field directly, so presenter cannot be private in SearchFragment.
     */
    public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
        instance.presenter = presenter;
    }


    /**
     * Same direct assignment for navigator.
     */
    public static void injectNavigator(SearchFragment fragment, AppPreferences navigator) {
        fragment.navigator = navigator;
    }
}

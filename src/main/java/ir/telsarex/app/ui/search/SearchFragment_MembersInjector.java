package ir.telsarex.app.ui.search;

import d.a_2;

import ir.telsarex.app.di.AppPreferences;

public final class SearchFragment_MembersInjector implements a_2<SearchFragment> {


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

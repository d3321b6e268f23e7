package ir.telsarex.app.ui.mainpage;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {

  /**
   * Writes the fields directly, so presenter and settings must not be private in MainFragment.
   */
  public static void injectPresenter(MainFragment instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(MainFragment instance, AppPreferences repository) {
    instance.settings = repository;
  }
}

package ir.telsarex.app.ui.nokoservices;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

public final class NokoServicePresenterMembersInjector implements MembersInjector<NokoServicePresenter> {
  /**
   * Sets the field directly, so it must stay non-private.
   */
  public static void injectDataManager(NokoServicePresenter instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

package ir.telsarex.app.ui.nokoservices;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

/**
 * Assigns the fields directly, so presenter and dataManager in the fragment must not be private.
 */
public final class NokoServiceFragmentMembersInjector implements MembersInjector<NokoServiceFragment> {
  public static void injectPresenter(NokoServiceFragment instance,
      NokoServicePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(NokoServiceFragment instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

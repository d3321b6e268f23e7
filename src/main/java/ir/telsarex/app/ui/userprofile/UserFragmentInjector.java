package ir.telsarex.app.ui.userprofile;

import ir.telsarex.app.di.AppPreferences;

/**
 * Writes the injected fields directly, so presenter and dataManager must not be private in
 * UserFragment.
 */
public final class UserFragmentInjector implements d.a_2<UserFragment> {
  public static void injectPresenter(UserFragment instance, UserProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(UserFragment instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

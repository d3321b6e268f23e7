/*
 * Sets the two injected fields of UserFragment. injectMembers pulls one presenter and one
 * AppPreferences from the providers given to the constructor and assigns them through the static
 * helpers. Because the fields are assigned directly, they must stay non-private and in this
 * package.
 */
package ir.telsarex.app.ui.userprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ir.telsarex.app.di.AppPreferences;

public final class UserFragmentInjector implements MembersInjector<UserFragment> {
  private final Provider<UserProfilePresenter> presenterProvider;

  private final Provider<AppPreferences> dataManagerProvider;

  public UserFragmentInjector(Provider<UserProfilePresenter> presenterProvider,
      Provider<AppPreferences> dataManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(UserFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectPresenter(UserFragment instance, UserProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(UserFragment instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

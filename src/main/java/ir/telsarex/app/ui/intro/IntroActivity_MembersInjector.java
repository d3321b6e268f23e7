/*
 * Sets the activity's userStorage and presenter fields from two providers; injectMembers asks each
 * provider for one instance per call and assigns it through the static helpers, which can also be
 * called directly with an existing instance.
 */
package ir.telsarex.app.ui.intro;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<AppPreferences> userStorageProvider;
  private final Provider<IntroPresenter> presenterProvider;

  public IntroActivity_MembersInjector(Provider<AppPreferences> userStorageProvider, Provider<IntroPresenter> presenterProvider) {
    this.userStorageProvider = userStorageProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to the package-private field, so this class must stay in the activity's
   * package.
   */
  public static void injectUserStorage(IntroActivity instance, AppPreferences userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectPresenter(IntroActivity instance, IntroPresenter presenter) {
    instance.presenter = presenter;
  }
}

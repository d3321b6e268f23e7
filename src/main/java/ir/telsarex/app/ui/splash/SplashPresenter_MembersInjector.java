/*
 * Sets the presenter's preferences field after construction, pulling one AppPreferences from the
 * provider per injectMembers call; the static setter lets callers assign an existing instance
 * directly.
 */
package ir.telsarex.app.ui.splash;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<AppPreferences> dataManagerProvider;

  public SplashPresenter_MembersInjector(Provider<AppPreferences> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(SplashPresenter instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

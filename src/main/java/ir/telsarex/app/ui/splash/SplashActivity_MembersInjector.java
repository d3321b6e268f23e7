/*
 * Fills the activity's presenter and preferences fields from two providers. injectMembers takes
 * one value from each provider per call and passes them to the static setters, which callers can
 * also use alone with ready values. The direct assignments need both fields to be non-private and
 * in this package.
 */
package ir.telsarex.app.ui.splash;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;
  private final Provider<AppPreferences> dataManagerProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider, Provider<AppPreferences> dataManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(SplashActivity instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

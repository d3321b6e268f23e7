package ir.telsarex.app.ui.splash;

import d.a_2;

import ir.telsarex.app.di.AppPreferences;

/**
 * Writes straight into SplashActivity's fields, so those fields must stay non-private.
 */
public final class SplashActivity_MembersInjector implements a_2<SplashActivity> {
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(SplashActivity instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

package ir.telsarex.app.ui.splash;

import d.a_2;

import ir.telsarex.app.di.AppPreferences;

public final class SplashPresenter_MembersInjector implements a_2<SplashPresenter> {
  /**
   * Sets the package-private field directly, so it must not become private.
   */
  public static void injectDataManager(SplashPresenter instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

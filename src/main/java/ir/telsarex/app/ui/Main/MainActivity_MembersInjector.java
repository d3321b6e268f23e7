package ir.telsarex.app.ui.Main;

import ir.telsarex.app.di.AppPreferences;

/**
 * Sets the package-private presenter and session fields that MainActivity reads right after
 * injection.
 */
public final class MainActivity_MembersInjector implements d.a_2<MainActivity> {
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSession(MainActivity instance, AppPreferences session) {
    instance.session = session;
  }
}

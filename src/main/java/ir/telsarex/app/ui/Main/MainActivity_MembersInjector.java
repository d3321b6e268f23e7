/*
 * Dagger members injector that fills MainActivity's package-private presenter and session fields.
 * Each injectMembers call takes one instance from each provider, presenter first and session
 * second. The static helpers assign a given instance directly, without a provider.
 */
package ir.telsarex.app.ui.Main;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;
  private final Provider<AppPreferences> sessionProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider, Provider<AppPreferences> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSession(MainActivity instance, AppPreferences session) {
    instance.session = session;
  }
}

/*
 * Fills MainFragment's presenter and settings fields from Dagger providers. injectMembers takes
 * one instance from each provider and assigns the presenter before the settings. The static inject
 * methods write the fields directly, so those fields must be visible from this package.
 */
package ir.telsarex.app.ui.mainpage;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<AppPreferences> settingsProvider;

  public MainFragment_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<AppPreferences> settingsProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Each injectMembers call asks both providers again; whether that yields a fresh instance
    // depends on how each binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectPresenter(MainFragment instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettings(MainFragment instance, AppPreferences settings) {
    instance.settings = settings;
  }
}

/*
 * Dagger member injector for the profile fragment. It holds one provider for the presenter and one
 * for the preferences. injectMembers takes an instance from each provider and assigns it straight
 * to the fragment's package-visible fields.
 */
package ir.telsarex.app.ui.myprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ir.telsarex.app.di.AppPreferences;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<MyProfilePresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public MyProfileFragment_MembersInjector(
      Provider<MyProfilePresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<MyProfilePresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new MyProfileFragment_MembersInjector(presenterProvider, preferencesProvider);
  }

  /**
   * Asks both providers on every call. Whether the fragment gets a new or a shared instance
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(MyProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPresenter(MyProfileFragment instance, MyProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(MyProfileFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}

/*
 * Sets MyProfilePresenter.preferences from a provider after the presenter exists. The static
 * injectPreferences assigns the field directly, which works because the field is package-private
 * and both classes share a package; MyProfilePresenter_Factory calls it too.
 */
package ir.telsarex.app.ui.myprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ir.telsarex.app.di.AppPreferences;

public final class MyProfilePresenter_MembersInjector implements MembersInjector<MyProfilePresenter> {
  private final Provider<AppPreferences> preferencesProvider;

  public MyProfilePresenter_MembersInjector(
      Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MyProfilePresenter> create(
      Provider<AppPreferences> preferencesProvider) {
    return new MyProfilePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MyProfilePresenter instance) {
    // Fetches a value from the provider on each injection.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(MyProfilePresenter instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}

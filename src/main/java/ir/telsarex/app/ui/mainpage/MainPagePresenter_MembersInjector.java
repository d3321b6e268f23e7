/*
 * Sets the dataManager field of an already built MainPagePresenter from a provider, fetching a
 * fresh value on each injectMembers call.
 */
package ir.telsarex.app.ui.mainpage;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class MainPagePresenter_MembersInjector implements MembersInjector<MainPagePresenter> {
  private final Provider<AppPreferences> dataManagerProvider;

  public MainPagePresenter_MembersInjector(Provider<AppPreferences> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(MainPagePresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(MainPagePresenter instance, AppPreferences dataManager) {
    // This direct field write works because dataManager is package-private and this class shares
    // its package.
    instance.dataManager = dataManager;
  }
}

/*
 * Sets the presenter's dataManager field from a provider, the one dependency its constructor does
 * not receive. injectDataManager can also be called on its own with a value already in hand.
 */
package ir.telsarex.app.ui.nokoservices;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class NokoServicePresenterMembersInjector implements MembersInjector<NokoServicePresenter> {
  private final Provider<AppPreferences> dataManagerProvider;

  public NokoServicePresenterMembersInjector(Provider<AppPreferences> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(NokoServicePresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(NokoServicePresenter instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

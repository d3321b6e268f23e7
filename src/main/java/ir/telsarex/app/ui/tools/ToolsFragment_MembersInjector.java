/*
 * Sets the fragment's preferences field from a provider, one value per injectMembers call, and the
 * static setter assigns a given instance directly. The field must be filled before onViewCreated
 * reads the stored user.
 */
package ir.telsarex.app.ui.tools;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class ToolsFragment_MembersInjector implements MembersInjector<ToolsFragment> {
  private final Provider<AppPreferences> dataManagerProvider;

  public ToolsFragment_MembersInjector(Provider<AppPreferences> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(ToolsFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ToolsFragment instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

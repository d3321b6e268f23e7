/*
 * Fills the fragment's two injected fields, presenter and dataManager, asking each provider for a
 * value on every injectMembers call. The static helpers each set one field and can be called
 * directly with a ready value.
 */
package ir.telsarex.app.ui.nokoservices;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class NokoServiceFragmentMembersInjector implements MembersInjector<NokoServiceFragment> {
  private final Provider<NokoServicePresenter> presenterProvider;

  private final Provider<AppPreferences> dataManagerProvider;

  public NokoServiceFragmentMembersInjector(Provider<NokoServicePresenter> presenterProvider,
      Provider<AppPreferences> dataManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(NokoServiceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Writes the field directly, which works only because presenter is not private in the fragment.
   */
  public static void injectPresenter(NokoServiceFragment instance,
      NokoServicePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(NokoServiceFragment instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

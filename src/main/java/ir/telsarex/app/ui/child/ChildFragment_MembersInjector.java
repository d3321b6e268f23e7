/*
 * Fills ChildFragment's injected fields from two providers. injectMembers asks each provider for
 * an instance and assigns it directly to the fragment's package-visible presenter and
 * mySharedPreferences fields. The static inject methods do the same assignment for a single field.
 * Each injectMembers call fetches values from the providers again, so whether the same presenter
 * is reused depends on how those providers are scoped.
 */
package ir.telsarex.app.ui.child;

import dagger.MembersInjector;

import javax.inject.Provider;

import ir.telsarex.app.di.AppPreferences;

@SuppressWarnings("WeakerAccess")
public final class ChildFragment_MembersInjector implements MembersInjector<ChildFragment> {
  private final Provider<ChildPresenter> presenterProvider;

  private final Provider<AppPreferences> mySharedPreferencesProvider;

  public ChildFragment_MembersInjector(
      Provider<ChildPresenter> presenterProvider,
      Provider<AppPreferences> mySharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.mySharedPreferencesProvider = mySharedPreferencesProvider;
  }

  public static MembersInjector<ChildFragment> create(
      Provider<ChildPresenter> presenterProvider,
      Provider<AppPreferences> mySharedPreferencesProvider) {
    return new ChildFragment_MembersInjector(presenterProvider, mySharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChildFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMySharedPreferences(instance, mySharedPreferencesProvider.get());
  }

  public static void injectPresenter(ChildFragment instance, ChildPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMySharedPreferences(ChildFragment instance, AppPreferences mySharedPreferences) {
    instance.mySharedPreferences = mySharedPreferences;
  }
}

/*
 * Builds MyProfilePresenter in two steps: the constructor receives the repository, then
 * MyProfilePresenter_MembersInjector sets the preferences field. Each get() runs provideInstance,
 * which creates a new presenter and pulls both dependencies from their providers.
 */
package ir.telsarex.app.ui.myprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.api.AppRepository;

public final class MyProfilePresenter_Factory implements Factory<MyProfilePresenter> {
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public MyProfilePresenter_Factory(Provider<AppRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyProfilePresenter get() {
    return provideInstance(repositoryProvider, preferencesProvider);
  }

  public static MyProfilePresenter provideInstance(Provider<AppRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    MyProfilePresenter instance = newMyProfilePresenter(repositoryProvider.get());
    // Must follow construction because preferences is a field, not a constructor argument; without
    // this step preferences stays null when the presenter's onNext uses it.
    MyProfilePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is built until get() is called.
   */
  public static MyProfilePresenter_Factory create(Provider<AppRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new MyProfilePresenter_Factory(repositoryProvider, preferencesProvider);
  }

  public static MyProfilePresenter newMyProfilePresenter(AppRepository repository) {
    return new MyProfilePresenter(repository);
  }
}

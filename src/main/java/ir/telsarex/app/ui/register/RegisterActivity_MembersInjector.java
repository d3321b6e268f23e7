/*
 * Assigns RegisterActivity's package-private presenter and preferences fields from two providers;
 * AndroidInjection.inject in onCreate runs this, and it must happen before either field is used.
 */
package ir.telsarex.app.ui.register;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity>
  {
  private final Provider<RegisterPresenter> presenterProvider;
  private final Provider<AppPreferences> preferencesProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider, Provider<AppPreferences> preferencesProvider)
    {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    }

  @Override
  public void injectMembers(RegisterActivity instance)
    {
    // Each call takes a fresh get() from each provider, so the bindings' scope decides whether
    // instances are shared between activities.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    }

  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) { instance.presenter = presenter; }

  public static void injectPreferences(RegisterActivity instance, AppPreferences preferences) { instance.preferences = preferences; }
  }

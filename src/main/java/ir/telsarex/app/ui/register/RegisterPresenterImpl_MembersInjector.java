/*
 * Fills RegisterPresenterImpl's package-private preferences field after construction; until
 * injectMembers has run, the register and Google login success handlers have no preferences to
 * write to.
 */
package ir.telsarex.app.ui.register;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class RegisterPresenterImpl_MembersInjector implements MembersInjector<RegisterPresenterImpl>
  {
  private final Provider<AppPreferences> preferencesProvider;

  public RegisterPresenterImpl_MembersInjector(Provider<AppPreferences> preferencesProvider)
    {
    this.preferencesProvider = preferencesProvider;
    }

  @Override
  public void injectMembers(RegisterPresenterImpl instance)
    {
    injectPreferences(instance, preferencesProvider.get());
    }

  /**
   * The static form lets callers assign an AppPreferences they already hold, without going through
   * a provider.
   */
  public static void injectPreferences(RegisterPresenterImpl instance, AppPreferences preferences) { instance.preferences = preferences; }
  }

package ir.telsarex.app.ui.register;

import d.a_2;

import ir.telsarex.app.di.AppPreferences;

public final class RegisterPresenterImpl_MembersInjector implements a_2<RegisterPresenterImpl>
  {
  /**
   * Fills the package-visible preferences field, which the constructor leaves unset.
   */
  public static void injectPreferences(RegisterPresenterImpl instance, AppPreferences preferences) { instance.preferences = preferences; }
  }

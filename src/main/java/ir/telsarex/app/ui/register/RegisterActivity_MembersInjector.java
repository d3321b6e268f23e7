package ir.telsarex.app.ui.register;

import d.a_2;

import ir.telsarex.app.di.AppPreferences;

/**
 * Sets the presenter and preferences fields directly, so those fields in RegisterActivity cannot
 * be private.
 */
public final class RegisterActivity_MembersInjector implements a_2<RegisterActivity>
  {
  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) { instance.presenter = presenter; }

  public static void injectPreferences(RegisterActivity instance, AppPreferences preferences) { instance.preferences = preferences; }
  }

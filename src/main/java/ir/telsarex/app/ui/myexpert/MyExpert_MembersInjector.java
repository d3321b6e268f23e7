package ir.telsarex.app.ui.myexpert;

import d.a_2;

import ir.telsarex.app.api.InboxRepository;
import ir.telsarex.app.di.AppPreferences;

/**
 * Writes the two package-private fields directly, so those fields must not be made private.
 */
public final class MyExpert_MembersInjector implements a_2<MyExpert> {
  public static void injectExpertInteractor(MyExpert instance,
      InboxRepository expertInteractor) {
    instance.expertInteractor = expertInteractor;
  }

  public static void injectDataManager(MyExpert instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

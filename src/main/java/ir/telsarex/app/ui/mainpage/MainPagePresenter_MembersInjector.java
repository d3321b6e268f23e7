package ir.telsarex.app.ui.mainpage;

import d.a_2;

import ir.telsarex.app.di.AppPreferences;

public final class MainPagePresenter_MembersInjector implements a_2<MainPagePresenter> {
  /**
   * Runs after construction, so dataManager cannot be used from the constructor.
   */
  public static void injectDataManager(MainPagePresenter instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

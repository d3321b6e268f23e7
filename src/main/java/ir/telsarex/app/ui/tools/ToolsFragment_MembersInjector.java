package ir.telsarex.app.ui.tools;

import d.a_2;

import ir.telsarex.app.di.AppPreferences;

public final class ToolsFragment_MembersInjector implements a_2<ToolsFragment> {
  /**
   * Sets the package-private field directly. onViewCreated reads it, so injection in onAttach must
   * run first.
   */
  public static void injectDataManager(ToolsFragment instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

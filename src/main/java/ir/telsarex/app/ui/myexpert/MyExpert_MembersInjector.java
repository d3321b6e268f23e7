/*
 * Fills MyExpert's two dependency fields from providers. injectMembers takes one InboxRepository
 * and one AppPreferences and assigns them through the static inject methods, which can also be
 * called directly with ready instances.
 */
package ir.telsarex.app.ui.myexpert;

import dagger.MembersInjector;

import ir.telsarex.app.api.InboxRepository;
import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class MyExpert_MembersInjector implements MembersInjector<MyExpert> {
  private final Provider<InboxRepository> expertInteractorProvider;

  private final Provider<AppPreferences> dataManagerProvider;

  public MyExpert_MembersInjector(Provider<InboxRepository> expertInteractorProvider,
      Provider<AppPreferences> dataManagerProvider) {
    this.expertInteractorProvider = expertInteractorProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(MyExpert instance) {
    // Each call asks both providers afresh, so the providers decide whether instances are shared
    // between fragments.
    injectExpertInteractor(instance, expertInteractorProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectExpertInteractor(MyExpert instance,
      InboxRepository expertInteractor) {
    instance.expertInteractor = expertInteractor;
  }

  public static void injectDataManager(MyExpert instance, AppPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}

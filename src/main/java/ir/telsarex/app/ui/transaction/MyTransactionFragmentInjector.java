/*
 * Sets MyTransactionFragment's package-private presenter field, asking the provider for a value on
 * each injectMembers call and writing it directly into the field.
 */
package ir.telsarex.app.ui.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTransactionFragmentInjector implements MembersInjector<MyTransactionFragment> {
  private final Provider<TransactionPresenter> presenterProvider;

  public MyTransactionFragmentInjector(Provider<TransactionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyTransactionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyTransactionFragment instance, TransactionPresenter presenter) {
    instance.presenter = presenter;
  }
}

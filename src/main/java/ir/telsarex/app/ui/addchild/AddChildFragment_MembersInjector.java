/*
 * Sets the dialog's presenter field from a provider.
 */
package ir.telsarex.app.ui.addchild;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddChildFragment_MembersInjector implements MembersInjector<AddChildFragment> {
  private final Provider<AddChildPresenter> presenterProvider;

  public AddChildFragment_MembersInjector(Provider<AddChildPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddChildFragment instance) {
    // Draws one presenter from the provider on every call, so whether instances are shared depends
    // on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the same assignment can be applied without an injector instance.
   */
  public static void injectPresenter(AddChildFragment instance, AddChildPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Fills ChildDetailFragment's presenter field from a Provider. injectMembers asks the provider for
 * a ChildPresenter on each call and hands it to injectPresenter, which assigns the field directly.
 */
package ir.telsarex.app.ui.child;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildDetailFragment_MembersInjector
    implements MembersInjector<ChildDetailFragment> {
  private final Provider<ChildPresenter> presenterProvider;

  public ChildDetailFragment_MembersInjector(Provider<ChildPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChildDetailFragment> create(
      Provider<ChildPresenter> presenterProvider) {
    return new ChildDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChildDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChildDetailFragment instance, ChildPresenter presenter) {
    // Because the field is assigned directly, it must stay visible within the package and cannot
    // be private.
    instance.presenter = presenter;
  }
}

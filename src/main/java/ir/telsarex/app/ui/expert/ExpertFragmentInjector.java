/*
 * Supplies ExpertFragment's presenter: injectMembers gets an ExpertPresenter from the provider,
 * and injectPresenter assigns it directly to the package-visible field.
 */
package ir.telsarex.app.ui.expert;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertFragmentInjector implements MembersInjector<ExpertFragment> {
  private final Provider<ExpertPresenter> presenterProvider;

  public ExpertFragmentInjector(Provider<ExpertPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ExpertFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExpertFragment instance, ExpertPresenter presenter) {
    instance.presenter = presenter;
  }
}

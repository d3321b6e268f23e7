/*
 * Supplies ContactActivity's presenter: injectMembers gets one ContactPresenter from the provider
 * on each call and hands it to injectPresenter, which writes the package-visible field directly.
 */
package ir.telsarex.app.ui.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<ContactPresenter> presenterProvider;

  public ContactActivity_MembersInjector(Provider<ContactPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactActivity instance, ContactPresenter presenter) {
    instance.presenter = presenter;
  }
}

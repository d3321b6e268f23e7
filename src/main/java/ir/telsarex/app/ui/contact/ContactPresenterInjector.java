package ir.telsarex.app.ui.contact;

/**
 * Writes the field directly, so ContactActivity.presenter must stay package-visible.
 */
public final class ContactPresenterInjector implements d.a_2<ContactActivity> {
  public static void injectPresenter(ContactActivity instance, ContactPresenter presenter) {
    instance.presenter = presenter;
  }
}

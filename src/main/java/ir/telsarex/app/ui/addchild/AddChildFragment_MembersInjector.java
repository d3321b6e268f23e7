package ir.telsarex.app.ui.addchild;

public final class AddChildFragment_MembersInjector implements d.a_2<AddChildFragment> {

  /**
   * Writes the package-private presenter field directly, so that field must not become private.
   */
  public static void injectPresenter(AddChildFragment instance, AddChildPresenter presenter) {
    instance.presenter = presenter;
  }
}

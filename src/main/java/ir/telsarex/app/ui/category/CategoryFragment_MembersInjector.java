package ir.telsarex.app.ui.category;

public final class CategoryFragment_MembersInjector implements d.a_2<CategoryFragment> {

  /**
   * Writes the package-private presenter field directly, so that field must not become private.
   */
  public static void injectPresenter(CategoryFragment instance, CategoryPresenter presenter) {
    instance.presenter = presenter;
  }
}

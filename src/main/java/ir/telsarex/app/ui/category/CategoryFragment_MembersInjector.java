/*
 * Sets the category fragment's presenter field from a provider.
 */
package ir.telsarex.app.ui.category;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryPresenter> presenterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Asks the provider for a presenter on each call.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static entry point for the field assignment alone, which works because the field has package
   * access.
   */
  public static void injectPresenter(CategoryFragment instance, CategoryPresenter presenter) {
    instance.presenter = presenter;
  }
}

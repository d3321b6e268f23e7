/*
 * Supplies UserProfilePresenter on every get() call by fetching a UserPresenter from its provider
 * and passing it through UserPresenterModule.providePresenter. Because the provides method is not
 * nullable, the static helper rejects a null result with a NullPointerException carrying the fixed
 * message.
 */
package ir.telsarex.app.ui.userprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPresenterModule_ProvidePresenterFactory implements Factory<UserProfilePresenter> {
  private final UserPresenterModule module;

  private final Provider<UserPresenter> presenterProvider;

  public UserPresenterModule_ProvidePresenterFactory(UserPresenterModule module,
      Provider<UserPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserProfilePresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static UserProfilePresenter providePresenter(UserPresenterModule instance,
      UserPresenter presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

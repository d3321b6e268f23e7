/*
 * Supplies MyProfileContract.Presenter by taking a MyProfilePresenter from its provider and
 * passing it through MyProfilePresenterModule.provideMyProfilePresenter. get delegates to
 * provideInstance, which delegates to proxyProvideMyProfilePresenter, the step that rejects a null
 * result.
 */
package ir.telsarex.app.ui.myprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfilePresenterModule_ProvideMyProfilePresenterFactory
        implements Factory<MyProfileContract.Presenter> {
  private final MyProfilePresenterModule module;

  private final Provider<MyProfilePresenter> profilePresenterProvider;

  public MyProfilePresenterModule_ProvideMyProfilePresenterFactory(
      MyProfilePresenterModule module,
      Provider<MyProfilePresenter> profilePresenterProvider) {
    this.module = module;
    this.profilePresenterProvider = profilePresenterProvider;
  }

  @Override
  public MyProfileContract.Presenter get() {
    // Asks the provider again on every call, so whether callers share one presenter depends on
    // that provider.
    return provideInstance(module, profilePresenterProvider);
  }

  public static MyProfileContract.Presenter provideInstance(
      MyProfilePresenterModule module,
      Provider<MyProfilePresenter> profilePresenterProvider) {
    return proxyProvideMyProfilePresenter(module, profilePresenterProvider.get());
  }

  public static MyProfilePresenterModule_ProvideMyProfilePresenterFactory create(
      MyProfilePresenterModule module,
      Provider<MyProfilePresenter> profilePresenterProvider) {
    return new MyProfilePresenterModule_ProvideMyProfilePresenterFactory(module, profilePresenterProvider);
  }

  public static MyProfileContract.Presenter proxyProvideMyProfilePresenter(
      MyProfilePresenterModule instance,
      MyProfilePresenter profilePresenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // otherwise the module's return value is passed through.
    return Preconditions.checkNotNull(instance.provideMyProfilePresenter(profilePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

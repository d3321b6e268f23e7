/*
 * Builds a new SplashPresenter on each get() call from a freshly provided API service; the
 * presenter's preferences field is left unset here and is filled by
 * SplashPresenter_MembersInjector.
 */
package ir.telsarex.app.ui.splash;

import dagger.internal.Factory;

import ir.telsarex.app.api.ApiService2;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<ApiService2> userRepositoryProvider;

  public SplashPresenter_Factory(Provider<ApiService2> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SplashPresenter newInstance(ApiService2 userRepository) {
    return new SplashPresenter(userRepository);
  }
}

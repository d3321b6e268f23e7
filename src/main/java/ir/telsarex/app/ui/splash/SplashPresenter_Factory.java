package ir.telsarex.app.ui.splash;

import ir.telsarex.app.api.ApiService2;

/**
 * Builds the presenter from the API alone, so dataManager still has to be injected separately.
 */
public final class SplashPresenter_Factory implements d.b.c_2<SplashPresenter> {
  public static SplashPresenter newInstance(ApiService2 userRepository) {
    return new SplashPresenter(userRepository);
  }
}

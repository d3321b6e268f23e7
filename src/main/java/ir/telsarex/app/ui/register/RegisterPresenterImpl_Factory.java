package ir.telsarex.app.ui.register;

import d.b.c_2;

import ir.telsarex.app.api.ApiService2;

public final class RegisterPresenterImpl_Factory implements c_2<RegisterPresenterImpl>
  {
  /**
   * Builds a new presenter per call; preferences still has to be set by the members injector.
   */
  public static RegisterPresenterImpl newInstance(ApiService2 dataManager) {
    return new RegisterPresenterImpl(dataManager);
  }
}

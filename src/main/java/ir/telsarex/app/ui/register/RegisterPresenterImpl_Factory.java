/*
 * Creates a new RegisterPresenterImpl from the ApiService2 provider on every get(); preferences is
 * left unset here and is filled by RegisterPresenterImpl_MembersInjector.
 */
package ir.telsarex.app.ui.register;

import dagger.internal.Factory;

import ir.telsarex.app.api.ApiService2;

import javax.inject.Provider;

public final class RegisterPresenterImpl_Factory implements Factory<RegisterPresenterImpl>
  {
  private final Provider<ApiService2> dataManagerProvider;

  public RegisterPresenterImpl_Factory(Provider<ApiService2> dataManagerProvider)
    {
    this.dataManagerProvider = dataManagerProvider;
    }

  @Override
  public RegisterPresenterImpl get()
    {
    return newInstance(dataManagerProvider.get());
    }

  /**
   * Static entry point so the constructor can be reached without a factory instance.
   */
  public static RegisterPresenterImpl newInstance(ApiService2 dataManager) {
    return new RegisterPresenterImpl(dataManager);
  }
}

package ir.telsarex.app.ui.nokoservices;

import dagger.internal.Factory;

import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.api.AppComponent;
import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.api.InboxRepository;

public final class NokoServicePresenterFactory implements Factory<NokoServicePresenter> {
  /**
   * Passes all four arguments unchanged to the presenter constructor.
   */
  public static NokoServicePresenter newInstance(AppComponent component, ApiService2 apiService,
      InboxRepository inboxRepository, AppRepository conversationApi) {
    return new NokoServicePresenter(component, apiService, inboxRepository, conversationApi);
  }
}

/*
 * Builds a NokoServicePresenter from four providers and asks each one for a value on every get
 * call, so no instance is cached here. get delegates to newInstance, which takes the four
 * dependencies directly and lets callers build a presenter without providers. Only the constructor
 * runs here; NokoServicePresenterMembersInjector fills dataManager separately.
 */
package ir.telsarex.app.ui.nokoservices;

import dagger.internal.Factory;

import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.api.ContentRepository;
import ir.telsarex.app.api.InboxRepository;

import javax.inject.Provider;

public final class NokoServicePresenterFactory implements Factory<NokoServicePresenter> {
  private final Provider<ContentRepository> componentProvider;

  private final Provider<ApiService2> apiServiceProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<AppRepository> conversationApiProvider;

  public NokoServicePresenterFactory(Provider<ContentRepository> componentProvider,
      Provider<ApiService2> apiServiceProvider, Provider<InboxRepository> inboxRepositoryProvider,
      Provider<AppRepository> conversationApiProvider) {
    this.componentProvider = componentProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.conversationApiProvider = conversationApiProvider;
  }

  @Override
  public NokoServicePresenter get() {
    // The providers are read in the order of the constructor's parameters: content, API service,
    // inbox, then app repository.
    return newInstance(componentProvider.get(), apiServiceProvider.get(), inboxRepositoryProvider.get(), conversationApiProvider.get());
  }

  public static NokoServicePresenter newInstance(ContentRepository component, ApiService2 apiService,
      InboxRepository inboxRepository, AppRepository conversationApi) {
    return new NokoServicePresenter(component, apiService, inboxRepository, conversationApi);
  }
}

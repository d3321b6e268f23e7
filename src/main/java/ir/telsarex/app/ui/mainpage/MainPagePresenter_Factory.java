/*
 * Builds a new MainPagePresenter on every get call by reading one value from each of four
 * providers and handing them to the constructor in order. The static newInstance does the same
 * construction from values already in hand. Field injection of dataManager is not done here;
 * MainPagePresenter_MembersInjector handles it.
 */
package ir.telsarex.app.ui.mainpage;

import dagger.internal.Factory;

import ir.telsarex.app.api.ContentRepository;
import ir.telsarex.app.api.ApiService2;
import ir.telsarex.app.api.AppRepository;
import ir.telsarex.app.api.InboxRepository;

import javax.inject.Provider;

public final class MainPagePresenter_Factory implements Factory<MainPagePresenter> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ApiService2> expertRepositoryProvider;

  private final Provider<InboxRepository> messageRepositoryProvider;

  private final Provider<AppRepository> homeProvider;

  public MainPagePresenter_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<ApiService2> expertRepositoryProvider,
      Provider<InboxRepository> messageRepositoryProvider, Provider<AppRepository> homeProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.expertRepositoryProvider = expertRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.homeProvider = homeProvider;
  }

  @Override
  public MainPagePresenter get() {
    // The provider get calls run left to right, in the constructor's parameter order, and no
    // instance is cached between calls.
    return newInstance(contentRepositoryProvider.get(), expertRepositoryProvider.get(), messageRepositoryProvider.get(), homeProvider.get());
  }

  public static MainPagePresenter newInstance(ContentRepository contentRepository, ApiService2 expertRepository, InboxRepository messageRepository, AppRepository home) {
    return new MainPagePresenter(contentRepository, expertRepository, messageRepository, home);
  }
}

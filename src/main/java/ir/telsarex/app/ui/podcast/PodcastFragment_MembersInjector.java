/*
 * Fills PodcastFragment's presenter field with an instance taken from the provider each time
 * injectMembers runs.
 */
package ir.telsarex.app.ui.podcast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastFragment_MembersInjector implements MembersInjector<PodcastFragment> {
  private final Provider<PodcastPresenter> presenterProvider;

  public PodcastFragment_MembersInjector(Provider<PodcastPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PodcastFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why the fragment's presenter field cannot be private.
   */
  public static void injectPresenter(PodcastFragment instance, PodcastPresenter presenter) {
    instance.presenter = presenter;
  }
}

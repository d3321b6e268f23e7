package ir.telsarex.app.ui.podcast;

import d.a_2;

public final class PodcastFragmentMembersInjector implements a_2<PodcastFragment> {
  /**
   * Assigns the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(PodcastFragment instance, PodcastPresenter presenter) {
    instance.presenter = presenter;
  }
}

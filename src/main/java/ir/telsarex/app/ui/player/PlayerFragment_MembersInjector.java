/*
 * Sets PlayerFragment's presenter field through Dagger. injectMembers asks the provider for a
 * presenter on every call and hands it to injectPresenter, which only assigns the field.
 */
package ir.telsarex.app.ui.player;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector
    implements MembersInjector<PlayerFragment> {
  private final Provider<PlayerPresenter> presenterProvider;

  public PlayerFragment_MembersInjector(Provider<PlayerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlayerFragment instance, PlayerPresenter presenter) {
    instance.presenter = presenter;
  }
}

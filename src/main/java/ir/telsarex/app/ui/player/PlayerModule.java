/*
 * Binds PlayerPresenter to PlayerPresenterImpl for Dagger: requests for the interface get the
 * implementation instance passed in.
 */
package ir.telsarex.app.ui.player;

import dagger.Module;
import dagger.Provides;

@Module
public class PlayerModule {
    @Provides
    public PlayerPresenter providePresenter(PlayerPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}

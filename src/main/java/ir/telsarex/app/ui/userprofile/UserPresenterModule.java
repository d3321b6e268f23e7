/*
 * Binds UserPresenter as the UserProfilePresenter that UserFragment receives.
 */
package ir.telsarex.app.ui.userprofile;

import dagger.Module;
import dagger.Provides;

@Module
public class UserPresenterModule {
  @Provides
  public UserProfilePresenter providePresenter(UserPresenter presenter) {
    return presenter;
  }
}

package ir.telsarex.app.ui.userprofile;

public final class UserPresenterModule_ProvidePresenterFactory implements d.b.c_2<UserProfilePresenter> {
  /**
   * providePresenter must not return null. A null result is reported with the quoted message.
   */
  public static UserProfilePresenter providePresenter(UserPresenterModule instance,
      UserPresenter presenter) {
    return d.b.f_2.c(instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

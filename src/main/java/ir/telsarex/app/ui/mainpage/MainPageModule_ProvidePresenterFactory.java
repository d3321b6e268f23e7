package ir.telsarex.app.ui.mainpage;

public final class MainPageModule_ProvidePresenterFactory implements d.b.c_2<MainPresenter> {
  public static MainPresenter providePresenter(MainPageModule instance, MainPagePresenter presenter) {
    // providePresenter must never return null, as the message passed here states.
    return d.b.f_2.c(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

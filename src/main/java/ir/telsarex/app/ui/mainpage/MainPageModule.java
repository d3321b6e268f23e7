/*
 * Binds the MainPresenter type to the given MainPagePresenter instance, returned unchanged.
 */
package ir.telsarex.app.ui.mainpage;

public class MainPageModule {
    public MainPresenter providePresenter(MainPagePresenter presenter) {
        return presenter;
    }
}

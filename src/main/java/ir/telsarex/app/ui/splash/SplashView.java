/*
 * Callback the presenter fires once the loaded user is stored.
 */
package ir.telsarex.app.ui.splash;

import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.core.base.BasePresenter;

public interface SplashView extends BaseView<BasePresenter> {


    void onUserLoaded();
}

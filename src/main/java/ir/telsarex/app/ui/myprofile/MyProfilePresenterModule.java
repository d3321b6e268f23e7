/*
 * Exposes MyProfilePresenter as the MyProfileContract.Presenter binding, unchanged.
 */
package ir.telsarex.app.ui.myprofile;

public class MyProfilePresenterModule {

    public MyProfileContract.Presenter provideMyProfilePresenter(MyProfilePresenter profilePresenter) {
        return profilePresenter;
    }
}

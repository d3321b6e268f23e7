/*
 * Defines how the profile screen and its presenter talk. The presenter is given the view when it
 * is attached, receives the filled-in model when the button is clicked, and is told to
 * unsubscribe. The view can show or hide loading and show a toast.
 */
package ir.telsarex.app.ui.myprofile;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;

public interface MyProfileContract {

    interface Presenter extends BasePresenter<View> {
        @Override
        void onViewAttached(View object);

        void onClickButton(MyProfileModel myProfileModel);

        @Override
        void unsubscribe();
    }

    interface View extends BaseView<BasePresenter> {

        void showLoading(boolean isLoading);

        @Override
        void showToast(String message);
    }
}

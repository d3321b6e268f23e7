/*
 * Pairs a child-records view with its presenter. The presenter loads children for a user id,
 * deletes one at a list position and submits a ChildDetailModel. It reports back through the
 * view's list, error, delete-result and update-success callbacks.
 */
package ir.telsarex.app.ui.child;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.Child;

import java.util.List;

public interface ChildContract {
    interface View extends BaseView<BasePresenter> {

        void loadingUserData(List<Child> children);

        void showError(String error);

        @Override
        void showToast(String text);

        void childDelete(Child child, Boolean success, int position);

        void updateSuccess(Child child);
    }

    interface Presenter extends BasePresenter<View> {
        @Override
        void onViewAttached(View view);

        void onLoadChild(int userId);

        void onDeleteClick(Child child, int position);

        void onClickAddDetail(ChildDetailModel childDetailModel);

        @Override
        void unsubscribe();
    }
}

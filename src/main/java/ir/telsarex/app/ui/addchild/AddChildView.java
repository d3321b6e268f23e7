/*
 * Contract the add-child presenter uses to return a created child.
 */
package ir.telsarex.app.ui.addchild;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.Child;

public interface AddChildView extends BaseView<BasePresenter> {
    void onChildAdded(Child child);
}

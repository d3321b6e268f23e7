/*
 * Declares nothing of its own; showToast comes from BaseView.
 */
package ir.telsarex.app.ui.review;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;

public interface ReviewView extends BaseView<BasePresenter> {
}

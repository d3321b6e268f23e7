package ir.telsarex.app.ui.search;

import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.core.base.BasePresenter;

/**
 * View contract for the search screen. It adds nothing to BaseView.
 */
public interface SearchView extends BaseView<BasePresenter> {
}

package ir.telsarex.app.ui.search;

import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.core.base.BasePresenter;

import java.util.List;

/**
 * View contract for the search screen.
 */
public interface SearchView extends BaseView<BasePresenter> {

    void showResults(List<ModelSearch> rows, boolean lastPage);
}

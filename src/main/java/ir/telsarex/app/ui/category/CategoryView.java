/*
 * Contract through which the category presenter delivers a loaded list of categories.
 */
package ir.telsarex.app.ui.category;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.Category;

import java.util.List;

public interface CategoryView extends BaseView<BasePresenter> {
    void onCategoriesLoaded(List<Category> result);
}

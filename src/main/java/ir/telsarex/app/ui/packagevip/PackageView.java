/*
 * The view contract for the package list: the presenter delivers the loaded packages through
 * showPackages.
 */
package ir.telsarex.app.ui.packagevip;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.NokoPackage;

import java.util.List;

public interface PackageView extends BaseView<BasePresenter> {
    void showPackages(List<NokoPackage> list);
}

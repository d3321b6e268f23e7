/*
 * Callbacks NokoServicePresenter uses to send results back: a loading toggle, the service and
 * active-package lists, a package status and a general API error signal.
 */
package ir.telsarex.app.ui.nokoservices;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.ActivePackage;
import ir.telsarex.app.pojo.NokoServices;
import ir.telsarex.app.pojo.Status;

import java.util.List;

public interface NokoServiceView extends BaseView<BasePresenter> {
    void showLoading(boolean show);

    void onServicesLoaded(List<NokoServices> services);

    void onGeneralError();

    void onStatusLoaded(Status status);

    void onActivePackagesLoaded(List<ActivePackage> activePackages);
}

/*
 * Callbacks IntroPresenter makes into its screen: province and city lists to show, the registered
 * user, and whether the loading indicator is visible; IntroActivity implements them.
 */
package ir.telsarex.app.ui.intro;

import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;
import ir.telsarex.app.pojo.City;
import ir.telsarex.app.pojo.Province;
import ir.telsarex.app.pojo.UserModel;

import java.util.List;

public interface IntroView extends BaseView<BasePresenter> {
    public void onRegistrationSuccess(UserModel user);

    void showCities(List<City> cities);

    void showProvinces(List<Province> items);

    void showLoading(boolean state);
}

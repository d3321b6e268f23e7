package ir.telsarex.app.ui.userprofile;

import h.d0;

import ir.telsarex.app.pojo.City;
import ir.telsarex.app.pojo.Province;
import ir.telsarex.app.pojo.UserModel;
import ir.telsarex.app.utils.base.BasePresenter;
import ir.telsarex.app.utils.base.BaseView;

import java.util.List;

/**
 * Callbacks that UserPresenter invokes with provinces, cities, upload and update results, and
 * error messages.
 */
public interface UserProfileView extends BaseView<BasePresenter>{
    void onProfileResponse(d0 body);

    void onProfileUpdated(UserModel userModel);

    void showCities(List<City> pos);

    void showProvinces(List<Province> body);

    void showError(String stringMessage);
}

/*
 * Callbacks through which the presenter returns results: the raw upload reply, the updated user,
 * province and city lists, and error text to show.
 */
package ir.telsarex.app.ui.userprofile;

import okhttp3.ResponseBody;

import ir.telsarex.app.pojo.City;
import ir.telsarex.app.pojo.Province;
import ir.telsarex.app.pojo.UserModel;
import ir.telsarex.app.core.base.BasePresenter;
import ir.telsarex.app.core.base.BaseView;

import java.util.List;

public interface UserProfileView extends BaseView<BasePresenter>{
    void onProfileResponse(ResponseBody body);

    void onProfileUpdated(UserModel userModel);

    void showCities(List<City> cities);

    void showProvinces(List<Province> provinces);

    void showError(String stringMessage);
}

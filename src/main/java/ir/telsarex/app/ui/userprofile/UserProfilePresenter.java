/*
 * Lists the requests the profile screen can make: provinces, the cities of one province, a picture
 * upload by file path and a profile update by city id.
 */
package ir.telsarex.app.ui.userprofile;

import ir.telsarex.app.core.base.BasePresenter;

public interface UserProfilePresenter extends BasePresenter<UserProfileView>{
    void loadProvinces();

    void loadCities(int provinceId);

    void uploadImage(String imgPath);

    void updateProfile(String name, String gender, String marriageStatus, String birthday, int cityId);
}

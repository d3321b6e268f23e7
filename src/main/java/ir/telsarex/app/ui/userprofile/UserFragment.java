/*
 * Shows and edits the user stored in AppPreferences: name, mobile, birthday, gender, marital
 * status, province, city and picture. onAttach injects the presenter and the AppPreferences store.
 * onViewCreated binds the views, attaches itself to the presenter, asks for provinces and fills
 * the form from the stored UserModel. Picking a province loads its cities; the confirm button
 * sends the form with the chosen city's id, and tapping the picture opens an image chooser whose
 * result is uploaded. Both the update result and the upload result are written back to
 * AppPreferences and announced on the bus as an updateUserProfile event.
 */
package ir.telsarex.app.ui.userprofile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import dagger.android.support.AndroidSupportInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.ResponseBody;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import ir.telsarex.app.R;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.City;
import ir.telsarex.app.pojo.Province;
import ir.telsarex.app.pojo.UserModel;
import ir.telsarex.app.services.bus.BusProvider;
import ir.telsarex.app.services.bus.SupportEvent;
import ir.telsarex.app.utils.FileUtils;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.core.base.BaseFragment;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class UserFragment extends BaseFragment implements UserProfileView  {
    @BindView(R.id.edtProvince)
    Spinner edtProvince;

    @BindView(R.id.edtCity)
    Spinner edtCity;

    @BindView(R.id.imgProfile)
    CircleImageView imgProfile;

    @BindView(R.id.edtName)
    EditText edtName;

    @BindView(R.id.edtMobile)
    EditText edtMobile;

    @BindView(R.id.edtBirthday)
    EditText edtBirthday;

    @BindView(R.id.rdiMale)
    RadioButton rdiMale;

    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    @BindView(R.id.rdiFemale)
    RadioButton rdiFemale;

    @BindView(R.id.rdiMarried)
    RadioButton rdiMarried;

    @BindView(R.id.rdiSingle)
    RadioButton rdiSingle;



    /**
     * Holds the ids of the city spinner's entries, index for index. It is rebuilt by
     * createCityAdapter and stays null until the first city list arrives.
     */
    int[] cityIds;

    /**
     * Set from AppPreferences by initView. showProvinces and showCities compare its city against
     * the loaded lists to preselect entries.
     */
    UserModel user;

    /**
     * These two are set by the confirm button just before updateProfile is called.
     */
    String maritalStatus;
    String gender;

    /**
     * Holds the ids of the province spinner's entries, index for index; the province listener
     * reads provinceIds[position].
     */
    int[] provinceIds;
    /**
     * Host activity kept by onAttach; onProfileUpdated uses it as the toast context.
     */
    AppCompatActivity activity;

    @Inject
    public UserProfilePresenter presenter;


    @Inject
    AppPreferences dataManager;

    /**
     * Fills the form from the stored user. The picture URL comes from KeyboardUtils.getImageUrl
     * with the user's id and image name, and the placeholder drawable is shown until the picture
     * loads.
     */
    private void initView() {
        user = dataManager.getUserModel();

        edtBirthday.setText(user.getBirthday());
        edtMobile.setText(user.getMobile());
        edtName.setText(user.getName());


        Glide.with(UserFragment.this).load(KeyboardUtils.getImageUrl(dataManager.getUserModel().getId(), dataManager.getUserModel().getImage())).placeholder(R.drawable.user_profile_new).centerCrop().into(imgProfile);

        // Any exception here, such as one from a null marital status, is swallowed. It also skips
        // the rest of the block, so the gender radios stay unset. A value other than the four
        // literal strings checks no radio.
        try {
            if (user.getMarried().equals("married")) {
                rdiMarried.setChecked(true);
            } else if (user.getMarried().equals("single")) {
                rdiSingle.setChecked(true);
            }

            if (user.getGender().equals("male")) {
                rdiMale.setChecked(true);
            } else if (user.getGender().equals("female")) {
                rdiFemale.setChecked(true);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds parallel arrays so that spinner position i shows the title of cities[i] and
     * cityIds[i] holds its id. Each call replaces cityIds; an empty list gives an empty spinner
     * and a zero-length array.
     */
    private ArrayAdapter<String> createCityAdapter(Context context,
                                                   List<City> cities) {

        String[] items = new String[cities.size()];
        cityIds = new int[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            items[i] = cities.get(i).getTitle();
            cityIds[i] = cities.get(i).getId();
        }
        return new ArrayAdapter<String>(context, R.layout.spinner_item, items);
    }

    /**
     * Works like createCityAdapter, but for provinces, and replaces provinceIds.
     */
    private ArrayAdapter<String> createProvinceAdapter(Context context,
                                                       List<Province> provinces) {

        String[] items = new String[provinces.size()];
        provinceIds = new int[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            items[i] = provinces.get(i).getTitle();
            provinceIds[i] = provinces.get(i).getId();
        }
        return new ArrayAdapter<String>(context, R.layout.spinner_item, items);
    }

    public static UserFragment newInstance() {
        return new UserFragment();
    }


    /**
     * Handles the upload reply. The raw body is parsed as a UserModel, which is then stored and
     * announced, and the picture is reloaded. If the body cannot be read, getUserModel returns
     * null and nothing changes.
     */
    @Override
    public void onProfileResponse(ResponseBody body) {
        Gson gson = new Gson();
        final UserModel response = getUserModel(gson, body);
        if(response != null){
            dataManager.setUserModel(response);
            // Notify other screens on the main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    BusProvider.getBus().post(new SupportEvent("updateUserProfile"));
                }
            });
            // The id and image are read again from dataManager, which now holds the parsed
            // response.
            Glide.with(UserFragment.this).load(KeyboardUtils.getImageUrl(dataManager.getUserModel().getId(), dataManager.getUserModel().getImage())).centerCrop().into(imgProfile);
        }
    }

    /**
     * body.string() consumes the body, so it is read only here. An IOException is printed and null
     * is returned.
     */
    private UserModel getUserModel(Gson gson, ResponseBody body) {
        UserModel response = null;
        try{
            response = gson.fromJson(body.string(), UserModel.class);
        }catch (IOException e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Receives the server's updated user. It shows a confirmation toast, stores the user and posts
     * updateUserProfile through the main looper.
     */
    @Override
    public void onProfileUpdated(UserModel response) {
        Toast.makeText(activity, "پروفایل کاربری بروزرسانی گردید", Toast.LENGTH_SHORT).show();
        dataManager.setUserModel(response);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BusProvider.getBus().post(new SupportEvent("updateUserProfile"));
            }
        });
    }

    /**
     * Index i counts positions in the same order createCityAdapter used, so it matches spinner
     * positions. For example, cities with ids 5 and 9 and a user city id of 9 select position 1.
     * If the user has no city, the spinner keeps its default first item.
     */
    @Override
    public void showCities(List<City> cities) {
        int i = 0;
        edtCity.setAdapter(createCityAdapter(getContext(), cities));

        for (City c : cities) {
            if(user.getCity() != null && c.getId() == user.getCity().getId()) {
                edtCity.setSelection(i);
            }
            i++;
        }
    }

    /**
     * Preselects the province that contains the user's city, found through
     * user.getCity().getProvince(). The province listener then loads that province's cities.
     */
    @Override
    public void showProvinces(List<Province> provinces) {
        edtProvince.setAdapter(createProvinceAdapter(getContext(), provinces));
        int i = 0;

        for (Province province : provinces) {
            if(user.getCity() != null && province.getId() == user.getCity().getProvince().getId()) {
                edtProvince.setSelection(i);
            }
            i++;
        }
    }



    @Override
    public void showToast(String message){
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both toasts use the fragment's context. showError concatenates with an empty string, so a
     * null message shows as the text null.
     */
    @Override
    public void showError(String stringMessage){
        Toast.makeText(getContext(), "" + stringMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Request code 100 matches the chooser started in pickImage. One URI is uploaded: getData(), or
     * the first of several picked images. Any exception from the path lookup or the upload call is
     * swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try{
            if (requestCode == 100
                    && resultCode == Activity.RESULT_OK
                    && data != null) {
                // Several picked images come as clip data; the first of them is the picture.
                Uri attachment = data.getData() != null || data.getClipData() == null ? data.getData() : data.getClipData().getItemAt(0).getUri();
                if (attachment != null) {
                    // FileUtils.getPath turns the picked URI into the path string that uploadImage
                    // takes.
                    String imgPath = FileUtils.getPath(getContext(), attachment);
                    presenter.uploadImage(imgPath);

                }

            }
        }catch (Exception e){

        }
    }

    /**
     * Injects the presenter and dataManager before anything reads them. The host must be an
     * Activity, and for the cast it must also be an AppCompatActivity; otherwise attaching fails
     * with an exception.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);

        if (context instanceof Activity){
            activity = (AppCompatActivity) context;
        }
        else {
            throw new RuntimeException(context.toString()
                    + " must implement OnUserFragmentFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    /**
     * Order matters here. Views are bound before anything touches them, and the presenter gets
     * this view before loadProvinces, whose result calls back into showProvinces.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        presenter.onViewAttached(this);

        presenter.loadProvinces();
        initView();

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gender and marital status become male and married whenever the female or single
                // radio is not checked, including when no radio in a pair is checked.
                if(rdiFemale.isChecked())
                    gender = "female";
                else
                    gender = "male";

                if(rdiSingle.isChecked())
                    maritalStatus = "single";
                else
                    maritalStatus = "married";

                // The city spinner position indexes cityIds, so a city list must be loaded before
                // confirming; without one the user is asked to pick a city.
                if (cityIds == null || edtCity.getSelectedItemPosition() < 0) {
                    showToast("لطفا شهر را انتخاب کنید");
                    return;
                }
                // Name and birthday are sent as typed. The city is sent as its id, looked up from
                // the spinner position.
                presenter.updateProfile(edtName.getText().toString(), gender, maritalStatus, edtBirthday.getText().toString(), cityIds[edtCity.getSelectedItemPosition()]);
            }
        });

        imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });

        // Each province pick reloads cities for provinceIds[position]. showCities then replaces
        // the city spinner and cityIds.
        edtProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View v,
                                       int position, long id) {
                if (provinceIds.length > 0)
                    presenter.loadCities(provinceIds[position]);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Opens a Persian-calendar picker limited to years from 1300 through the current year.
        edtBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Declare the date picker dialog
                PersianDatePickerDialog persianDatePickerDialog = new PersianDatePickerDialog(getContext());
                persianDatePickerDialog.setPositiveButtonString("باشه");
                persianDatePickerDialog.setNegativeButton("بیخیال");
                persianDatePickerDialog.setTodayButton("امروز");
                persianDatePickerDialog.setTodayButtonVisible(true);
                persianDatePickerDialog.setMaxYear(PersianDatePickerDialog.THIS_YEAR);
                persianDatePickerDialog.setMinYear(1300);
                persianDatePickerDialog.setActionTextColor(Color.GRAY);
                persianDatePickerDialog.setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianDate) {
                        // Writes year/month/day without zero padding, e.g. 1370/5/3. This text is
                        // what updateProfile later sends as the birthday.
                        edtBirthday.setText(persianDate.getPersianYear() + "/" + persianDate.getPersianMonth() + "/" + persianDate.getPersianDay());
                    }

                    @Override
                    public void onDismissed() {

                    }
                });
                persianDatePickerDialog.show();
            }
        });

    }

    /**
     * Without read-storage permission, this only requests it with code 123 and opens no chooser.
     * With the permission granted, it starts a chooser for any image type.
     */
    public void pickImage(){
        // Check Permissions Now

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    123);
        } else {
            Intent getIntent = new Intent();
                getIntent.setType("image/*");

            getIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            getIntent.setAction(Intent.ACTION_GET_CONTENT);
            // Request code 100 is checked in onActivityResult, so the two must stay equal. There
            // getData(), or else the first of several picked images, is read.
            startActivityForResult(Intent.createChooser(getIntent, "انتخاب عکس"), 100);
        }

    }

}

/*
 * Collects a user's name, birthday, gender, marital status and city, and registers them through
 * IntroPresenter, which reports back through the IntroView methods here. On creation it binds
 * views, receives its injected fields, attaches itself to the presenter and requests provinces.
 * Each province list fills one spinner, and selecting a province asks for that province's cities.
 * Province and city ids are kept in arrays parallel to the spinner items, so a spinner position
 * indexes straight into them. A successful registration stores the returned user and hands over to
 * MainActivity.
 */
package ir.telsarex.app.ui.intro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import ir.telsarex.app.R;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.City;
import ir.telsarex.app.pojo.Province;
import ir.telsarex.app.pojo.UserModel;
import ir.telsarex.app.ui.Main.MainActivity;
import ir.telsarex.app.utils.customviews.LoadingDialog;

import java.util.List;

public class IntroActivity extends AppCompatActivity implements IntroView {


    /**
     * This and presenter are filled by IntroActivity_MembersInjector during
     * AndroidInjection.inject in onCreate, and are null before that call.
     */
    AppPreferences userStorage;

    IntroPresenter presenter;

    @BindView(R.id.edtName)
    EditText edtName;

    @BindView(R.id.edtBirthday)
    EditText edtBirthday;

    @BindView(R.id.edtProvince)
    Spinner edtProvince;

    @BindView(R.id.edtCity)
    Spinner edtCity;

    @BindView(R.id.rdiMale)
    RadioButton rdiMale;

    @BindView(R.id.rdiFemale)
    RadioButton rdiFemale;

    @BindView(R.id.rdiMarried)
    RadioButton rdiMarried;

    @BindView(R.id.rdiSingle)
    RadioButton rdiSingle;

    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * Created in onCreate and toggled only through showLoading.
     */
    LoadingDialog loadingDialog;
    /**
     * Recomputed from the radio buttons on each confirm click, then passed to submitUser.
     */
    String gender;
    String marriageStatus;

    /**
     * Ids in the same order as the province spinner's items, rebuilt by createProvinceAdapter, so
     * index i is the id of item i.
     */
    int[] provinceIds;

    /**
     * Same layout as provinceIds for the city spinner; it stays null until the first city list
     * arrives, which the confirm handler checks.
     */
    int[] cityIds;

    /**
     * Builds item titles and ids in one pass and replaces cityIds so it matches the adapter being
     * returned; cities (7, A) and (9, B) give items A, B and cityIds {7, 9}, so selecting position
     * 1 sends 9. An empty list gives an empty spinner and a zero-length array.
     */
    private ArrayAdapter<String> createCityAdapter(Context context,List<City> cities) {

        String[] cityNameList = new String[cities.size()];
        cityIds = new int[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            cityNameList[i] = cities.get(i).getTitle();
            cityIds[i] = cities.get(i).getId();
        }


        return new ArrayAdapter<>(
                context,
                R.layout.spinner_item,
                cityNameList
        );
    }
    /**
     * Same construction as createCityAdapter, writing provinceIds instead.
     */
    private ArrayAdapter<String> createProvinceAdapter(Context context,List<Province> provinces) {

        String[] provinceNameList = new String[provinces.size()];

        provinceIds = new int[provinces.size()];

        for (int i = 0; i < provinces.size(); i++) {
            provinceNameList[i] = provinces.get(i).getTitle();
            provinceIds[i] = provinces.get(i).getId();
        }


        return new ArrayAdapter<>(
                context,
                R.layout.spinner_item,
                provinceNameList
        );
    }

    /**
     * The user is persisted before leaving, and finish removes this screen so Back from
     * MainActivity does not return to it.
     */
    @Override
    public void onRegistrationSuccess(UserModel user) {
        userStorage.setUserModel(user);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showCities(List<City> cities) {
        edtCity.setAdapter(createCityAdapter(getApplicationContext(), cities));
    }

    @Override
    public void showProvinces(List<Province> provinces) {
        edtProvince.setAdapter(createProvinceAdapter(getApplicationContext(), provinces));

    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_intero1);
        // Views must be bound before any listener below touches them, and injection must run
        // before presenter is used.
        ButterKnife.bind(this);
        AndroidInjection.inject(this);

        presenter.setView(this);
        presenter.loadProvinces();

        loadingDialog = new LoadingDialog(this);

        // Opens a Persian date picker limited to years from 1300 up to the current year.
        edtBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersianDatePickerDialog datePickerDialog = new PersianDatePickerDialog(IntroActivity.this);
                datePickerDialog.setPositiveButtonString("باشه");
                datePickerDialog.setNegativeButton("بیخیال");
                datePickerDialog.setTodayButton("امروز");
                datePickerDialog.setTodayButtonVisible(true);
                datePickerDialog.setMaxYear(PersianDatePickerDialog.THIS_YEAR);
                datePickerDialog.setMinYear(1300);
                datePickerDialog.setActionTextColor(Color.GRAY);
                datePickerDialog.setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar date) {
                        // Parts are joined without padding, so year 1370, month 5 and day 3 give
                        // 1370/5/3.
                        edtBirthday.setText(date.getPersianYear() + "/" + date.getPersianMonth() + "/" + date.getPersianDay() );
                    }

                    @Override
                    public void onDismissed() {

                    }
                });
                datePickerDialog.show();
            }
        });

        // selecting a province loads its cities
        edtProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // A province list with no entries leaves provinceIds zero-length, and then no
                // cities are requested.
                if(provinceIds.length > 0) {
                    presenter.loadCities(provinceIds[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any state other than rdiFemale checked, including neither button checked, sends
                // male; likewise anything but rdiSingle checked sends married.
                if(rdiFemale.isChecked()) {
                    gender = "female";
                } else {
                    gender = "male";
                }

                if(rdiSingle.isChecked()) {
                    marriageStatus = "single";
                } else {
                    marriageStatus = "married";
                }

                // The city id comes from the spinner's selected position, so cityIds must describe
                // the current city adapter. With no city shown yet, nothing is sent.
                if (cityIds == null || edtCity.getSelectedItemPosition() < 0) {
                    showToast("لطفا شهر را انتخاب کنید");
                    return;
                }
                // Name and birthday are sent as typed; birthday is empty text if no date was
                // picked.
                presenter.submitUser(edtName.getText().toString(), gender,
                        marriageStatus, edtBirthday.getText().toString() , cityIds[edtCity.getSelectedItemPosition()]);

            }
        });
    }


    @Override
    public void showLoading(boolean state) {
        if(state) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }
}

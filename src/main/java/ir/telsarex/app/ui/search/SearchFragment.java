/*
 * Runs a filtered content search screen. The user types text, may pick one of the chkTwoYear,
 * chkBardari or chkParent modes, and sets an age range on two pickers. search() then hides the
 * filter panel and asks SearchPresenter for page 1. The presenter answers through showResults,
 * which appends rows to results and advances page; the list's load-more callback then asks for
 * that next page with the same filter values. Tapping imgFilter reopens the panel and empties the
 * results, and tapping a row opens PlayerFragment.
 */
package ir.telsarex.app.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.ui.Main.MainActivity;
import ir.telsarex.app.ui.contact.ContactActivity;
import ir.telsarex.app.ui.player.PlayerFragment;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;
import ir.telsarex.app.utils.customviews.LoadingDialog;
import ir.telsarex.app.utils.customviews.LoadingLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One instance serves as the click listener for imgFilter, the presenter's view, the adapter's
 * item listener and MainActivity's player-back listener.
 */
public class SearchFragment extends BaseFragment implements View.OnClickListener,SearchView, SearchAdapter.OnItemClickListener, MainActivity.PlayerBackListener {


    /**
     * Set by AndroidSupportInjection in onAttach; attachView in onViewCreated makes this fragment
     * the target of showResults.
     */
    @Inject
    SearchPresenter presenter;

    @BindView(R.id.imgFilter)
    ImageView imgFilter;
    @BindView(R.id.chkTwoYear)
    CheckBox chkTwoYear;
    @BindView(R.id.chkParent)
    CheckBox chkParent;
    @BindView(R.id.chkBardari)
    CheckBox chkBardari;
    @BindView(R.id.chkPodCast)
    CheckBox chkPodCast;
    @BindView(R.id.txtAge)
    TextView txtAge;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.numberPickerMin)
    NumberPicker numberPickerMin;
    @BindView(R.id.numberPickerMax)
    NumberPicker numberPickerMax;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.layoutFilter)
    RelativeLayout layoutFilter;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(R.id.rvSearch)
    EndlessLinearLayoutRecyclerview rvSearch;

    /**
     * Drives the filter icon's rotation. Opening also brings layoutFilter back, through
     * clearResults.
     */
    boolean filterOpen = false;

    @Inject
    AppPreferences settings;




    SearchAdapter adapter;

    /**
     * The activity seen in onAttach; onViewCreated also casts it to MainActivity and uses its
     * support action bar.
     */
    AppCompatActivity host;

    /**
     * Rows given to the adapter when it is built; showResults appends each delivered page and
     * clearResults empties it. It is null until onViewCreated creates it.
     */
    ArrayList<ModelSearch> results;



    /**
     * Next page to request. search() resets it to 1 and showResults adds one per delivered page,
     * so once page 1 arrives a load-more asks for page 2.
     */
    int page=1;




    // Forces the pickers to redraw with the current formatter (hidden NumberPicker API).
    private void invalidateNUmberPicker()
    {
        try {
            // getDeclaredMethod finds the non-public method by name on the picker's runtime class,
            // and setAccessible(true) is needed before invoking it. If the method is absent, the
            // exception is only printed and the labels stay as drawn.
            Method method = numberPickerMax.getClass().getDeclaredMethod(
                    "changeValueByOne", boolean.class);
            method.setAccessible(true);
            method.invoke(numberPickerMax, true);


            method = numberPickerMin.getClass().getDeclaredMethod(
                    "changeValueByOne", boolean.class);
            method.setAccessible(true);
            method.invoke(numberPickerMin, true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
    /**
     * The decor view's window token hides the keyboard whatever view holds focus; activity must
     * not be null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    private void search()
    {

        // Text is required unless chkBardari or chkTwoYear is checked. For example, empty text
        // with only chkParent or chkPodCast checked still shows the toast and sends nothing.
        if(edtSearch.getText().toString().equals("")&&!chkBardari.isChecked() && !chkTwoYear.isChecked()) {
            Toast.makeText(getContext(), "متن جستجو خالی می باشد", Toast.LENGTH_SHORT).show();
        }

        else {


            // Slides the panel up by its own height over 200 ms; fillAfter keeps the end position,
            // and GONE removes the panel from layout.
            TranslateAnimation animate = new TranslateAnimation(0, 0, 0, -layoutFilter.getHeight());
            animate.setDuration(200);
            animate.setFillAfter(true);
            layoutFilter.startAnimation(animate);
            layoutFilter.setVisibility(View.GONE);
            loadinglayout.setState(LoadingLayout.STATE_LOADING);
            // A new search always restarts at page 1 and drops old rows first, so pages of the
            // previous query don't mix in.
            page = 1;

            String key = edtSearch.getText().toString();

            adapter.clear();

            adapter.notifyDataSetChanged();
            hideKeyboard(getActivity());

            // Both picker values are sent even while chkParent hides the pickers, so they carry
            // whatever they last showed.
            presenter.search(page,key,numberPickerMin.getValue(), numberPickerMax.getValue(), chkBardari.isChecked(),
                    chkParent.isChecked(),chkTwoYear.isChecked(),chkPodCast.isChecked());
        }


    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showResults(List<ModelSearch> rows, boolean lastPage) {
        // Appends instead of replacing, so pages pile up in order; page advances only after a page
        // arrives, and the load-more callback reads it next.
        loadinglayout.setState(LoadingLayout.STATE_CONTENT);
        results.addAll(rows);
        adapter.notifyDataSetChanged();
        page++;
        rvSearch.setLoading(lastPage);
    }

    /**
     * Empties the rows and slides the panel back in. page is left alone until the next search()
     * resets it.
     */
    public void clearResults() {

        results.clear();
        adapter.notifyDataSetChanged();
        showFromTop(layoutFilter);
    }

    /**
     * Made visible first so the 300 ms slide is drawn, starting one view height above its place
     * and ending at zero offset.
     */
    public void showFromTop(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0, 0, -view.getHeight(), 0);
        animate.setDuration(300);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }



    @Override
    public void onItemClick(int position, ModelSearch model)
    {
        // The post goes in as a Serializable under the key "item".
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", model.post);
        getNavigationManager().openFragment(PlayerFragment.newInstance(bundle), true);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs before the views exist, so presenter and settings are set by the time
        // onViewCreated uses them.
        AndroidSupportInjection.inject(this);

        // Only an Activity is accepted. Any other context throws, and an Activity that is not an
        // AppCompatActivity fails the cast with ClassCastException.
        if (context instanceof Activity){


            host = (AppCompatActivity)context;

        }
        else{
            throw new RuntimeException(context.toString()
                    + " must implement OnMovieSearchFragmentInteractionListener");
        }

    }



    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.imgFilter:
                if(filterOpen){
                    // Rotates the icon to 180 when closing and to 0 when opening. Opening also
                    // empties the results and slides the filter panel back in.
                    imgFilter.setRotation(180);

                    filterOpen = false;
                }
                else {
                    imgFilter.setRotation(0);

                    clearResults();
                    filterOpen = true;
                }

                break;
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search, container, false);

    }


    String ageUnit = "سال";
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because each later step uses views that stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);

        // Attached before any search can start, so showResults has a target when the first page
        // returns.
        presenter.attachView(this);

        new LoadingDialog(getContext());
        results = new ArrayList<>();
        imgFilter.setOnClickListener(this);

        ((MainActivity) host).setPlayerBackListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Diagonal in inches from pixels over dpi on each axis. For example, 1080 x 1920 px at 400
        // dpi gives 2.7 and 4.8 in, about 5.5 in diagonal, so a single-column list is used; 6.5 or
        // more gets a two-column grid.
        float height = dm.heightPixels / dm.ydpi;
        float width = dm.widthPixels / dm.xdpi;
        double screenInches = Math.sqrt( (height * height) + (width * width) );

        if(screenInches >= 6.5)//tablet
        {
            GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(),2);
            rvSearch.setLayoutManager(mLayoutManager);
        }
        else {
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            rvSearch.setLayoutManager(mLayoutManager);
        }

        tvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), ContactActivity.class));

            }
        });



        edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Both the down and the up of Enter are consumed, but only ACTION_DOWN searches,
                // so one press runs one search.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        search();
                    }
                    return true;
                }
                return false;
            }
        });

        numberPickerMin.setMinValue(1);
        numberPickerMin.setMaxValue(20);
        numberPickerMax.setMaxValue(20);

        // ageUnit is read each time a label is drawn, so changing it and then calling
        // invalidateNUmberPicker relabels both pickers.
        NumberPicker.Formatter formatter = i -> ageUnit + " " + i;

        numberPickerMin.setFormatter(formatter);
        numberPickerMax.setFormatter(formatter);
        numberPickerMin.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                // Keeps max above min. After each scroll state change, max's lower bound becomes
                // min + 1; with min 5, max can't go below 6, and NumberPicker raises a smaller
                // current value to it.
                numberPickerMax.setMinValue(numberPickerMin.getValue()+1);
            }
        });

        invalidateNUmberPicker();

        adapter = new SearchAdapter(results, getContext());

        host.getSupportActionBar().setHomeButtonEnabled(true);
        host.getSupportActionBar().setTitle("");
        adapter = new SearchAdapter(results,getContext());
        rvSearch.setAdapter(adapter);
        // Repeats the filters with the advanced page, read at scroll time, so edits made since the
        // last search() apply to later pages.
        rvSearch.setOnLoadMoreListener(() -> presenter.search(page,edtSearch.getText().toString(),numberPickerMin.getValue(), numberPickerMax.getValue(), chkBardari.isChecked(),
                chkParent.isChecked(),chkTwoYear.isChecked(),chkPodCast.isChecked()));
        adapter.setItemClickListener(this);



        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();

            }
        });
        chkTwoYear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Range becomes 1 to 24 with a different unit label, and the other two modes are
                // hidden so they can't be tapped meanwhile.
                if(isChecked) {
                    numberPickerMin.setMaxValue(24);
                    numberPickerMax.setMaxValue(24);
                    chkBardari.setVisibility(View.GONE);
                    ageUnit = "ماه";
                    invalidateNUmberPicker();

                    txtAge.setText(ageUnit);
                    chkParent.setVisibility(View.GONE);
                }
                else
                {
                    // Back to 1 to 20; setMaxValue lowers a higher current value, so 24 becomes
                    // 20.
                    numberPickerMin.setMaxValue(20);
                    numberPickerMax.setMaxValue(20);
                    ageUnit = "سال";
                    invalidateNUmberPicker();
                    txtAge.setText(ageUnit);
                    chkBardari.setVisibility(View.VISIBLE);
                    chkParent.setVisibility(View.VISIBLE);



                }
            }
        });
        chkBardari.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Widens both pickers to 40 with its own unit and hides the other two modes;
                // unchecking restores 1 to 20 and shows them again.
                if(isChecked) {
                    chkParent.setVisibility(View.GONE);
                    numberPickerMin.computeScroll();
                    numberPickerMax.computeScroll();
                    numberPickerMin.setMaxValue(40);
                    numberPickerMax.setMaxValue(40);
                    ageUnit = "هفته";
                    invalidateNUmberPicker();
                    chkTwoYear.setVisibility(View.GONE);
                }
                else
                {
                    numberPickerMin.computeScroll();
                    numberPickerMax.computeScroll();
                    numberPickerMin.setMaxValue(20);
                    numberPickerMax.setMaxValue(20);
                    ageUnit = "سال";
                    invalidateNUmberPicker();

                    chkParent.setVisibility(View.VISIBLE);
                    chkTwoYear.setVisibility(View.VISIBLE);
                }
            }
        });
        chkParent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Hides both pickers, the unit label and the other two modes without changing the
                // picker ranges; unchecking shows them all again.
                if(isChecked) {
                    chkBardari.setVisibility(View.GONE);
                    chkTwoYear.setVisibility(View.GONE);
                    txtAge.setVisibility(View.INVISIBLE);

                    numberPickerMin.computeScroll();
                    invalidateNUmberPicker();
                    numberPickerMax.computeScroll();
                    numberPickerMax.setVisibility(View.GONE);
                    numberPickerMin.setVisibility(View.GONE);



                }
                else
                {
               chkBardari.setVisibility(View.VISIBLE);
                numberPickerMin.computeScroll();
                invalidateNUmberPicker();
                numberPickerMax.computeScroll();
                numberPickerMax.setVisibility(View.VISIBLE);
                numberPickerMin.setVisibility(View.VISIBLE);
                    txtAge.setVisibility(View.VISIBLE);
                    chkTwoYear.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    @Override
    public void onPlayerBackPressed() {
        // MainActivity calls this through the listener registered in onViewCreated.
        getNavigationManager().goBack();
    }

}

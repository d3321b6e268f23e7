/*
 * Displays a grid of posts and loads it page by page through the injected presenter. The "type"
 * argument picks where the posts come from, and search mode adds a search box and a collapsible
 * filter panel with age pickers and checkboxes. onCreateView inflates and binds the view once,
 * sets the mode and sends the first request for most modes. onViewCreated then sets load-more for
 * the all and tag modes and the filter-icon toggle. The View callbacks showPosts, showLoading and
 * showError share current_page, the adapter and the load-more listener with every click and scroll
 * listener, so requests and responses all move one page counter.
 */
package ir.telsarex.app.ui.movielist;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentInteractionListener;
import ir.telsarex.app.pojo.Favorite;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.ui.player.PlayerFragment;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;
import ir.telsarex.app.utils.customviews.LoadingLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Shows one list of posts, picked by the "type" argument, with paging and a search filter panel.
 * All paging requests go out with current_page, and showPosts advances it.
 */
public class MovieListFragment extends BaseFragment implements MovieListContract.View, MovieListAdapter.ItemClickListener {

    /**
     * Grid of posts. Its load-more listener is replaced for each mode and again by both retry
     * handlers. showPosts calls setLoading(false) on it only when more pages remain.
     */
    @BindView(R.id.rvMovieList)
    EndlessLinearLayoutRecyclerview rvMovieList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    /**
     * Lower age bound sent with every filter request. Scrolling it raises numberPickerMax's
     * minimum to one above its value.
     */
    @BindView(R.id.numberPickerMin)
    NumberPicker numberPickerMin;
    @BindView(R.id.progressPaginate)
    MaterialProgressBar progressPaginate;
    @BindView(R.id.layoutAge)
    LinearLayout layoutAge;
    /**
     * Upper age bound sent with every filter request. Each age checkbox sets its maximum and its
     * value.
     */
    @BindView(R.id.numberPickerMax)
    NumberPicker numberPickerMax;
    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.chkTwoYear)
    CheckBox chkTwoYear;
    @BindView(R.id.chkParent)
    CheckBox chkParent;
    @BindView(R.id.chkBardari)
    CheckBox chkBardari;
    @BindView(R.id.chkPodCast)
    CheckBox chkPodCast;
    @BindView(R.id.imgFilter)
    ImageView imgFilter;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tvVideoCount)
    TextView tvVideoCount;
    @BindView(R.id.layoutFilter)
    ExpandableLayout layoutFilter;
    @BindView(R.id.edtSearchAllVideo)
    EditText edtSearchAllVideo;
    /**
     * Set by AndroidSupportInjection.inject in onAttach, before onCreateView uses it. Every data
     * request in this class goes through it.
     */
    @Inject
    public MovieListContract.Presenter mPresenter;
    /**
     * Set in onCreateView from the "type" argument, then read by onViewCreated to choose the
     * load-more request.
     */
    MovieListMode mode;
    /**
     * Kept across view recreation, so onCreateView inflates, binds and sends its first request
     * only once. Later calls return this same view, with the list and current_page unchanged.
     */
    View view;
    MovieListAdapter adapter;
    /**
     * Chooses which request load-more sends in search mode. Only the filter button sets it to
     * true, and a new search from the search box sets it back to false.
     */
    boolean filterMode = false;
    /**
     * The page number of the next request. It starts at 1, and showPosts increments it only when the
     * response was not the last page.
     */
    int current_page = 1;
    /**
     * Read from the "categoryId" argument in category mode, defaulting to 0. Each category
     * load-more request reuses it.
     */
    int categoryId = 0;
    /**
     * The host activity, which onAttach requires. onStart turns its back-menu mode on and onDetach
     * turns it off.
     */
    FragmentInteractionListener mListener;
    AppCompatActivity activity;
    /**
     * Suffix the pickers' formatter appends. The chkTwoYear and chkBardari listeners switch it
     * among three unit strings, then call invalidateNUmberPicker so the labels pick it up.
     */
    String ageUnit = "سال";

    /**
     * The arguments must carry "type" and, depending on the mode, "categoryId", "tag" or
     * "searchTag". onCreateView and onViewCreated read them.
     */
    public static MovieListFragment newInstance(Bundle arguments) {
        MovieListFragment fragment = new MovieListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    // Forces both pickers to re-render their formatted labels through NumberPicker's private changeValueByOne.
    private void invalidateNUmberPicker(){
        try {
            // Reflection reaches the private method, and stepping the value by one makes the
            // picker format its labels again with the current ageUnit. Each call also moves both
            // picker values up by one step, so callers set numberPickerMax's value explicitly
            // afterwards. A reflection failure is only printed, and the labels keep the old unit.
            Method method = numberPickerMax.getClass().getDeclaredMethod("changeValueByOne", boolean.class);
            method.setAccessible(true);
            method.invoke(numberPickerMax, true);
            method = numberPickerMin.getClass().getDeclaredMethod("changeValueByOne", boolean.class);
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
     * Puts the screen into its search layout and requests the search text at current_page. It then
     * installs the filter controls, their ranges and all their listeners again. Callers that start
     * a fresh search reset current_page to 1 and clear the adapter before calling it.
     */
    private void search(String search) {
        tvPageTitle.setText("جستجو");
        tvPageTitle.setVisibility(View.VISIBLE);
        tvVideoCount.setVisibility(View.VISIBLE);
        imgFilter.setVisibility(View.VISIBLE);
        edtSearchAllVideo.setVisibility(View.VISIBLE);
        // The filter button and filter load-more read the query back from this box. Plain
        // load-more reuses the search parameter captured by this call.
        edtSearchAllVideo.setText(search);
        imgFilter.clearFocus();
        mPresenter.getSearch(current_page, search);

        // Both pickers get a maximum of 20, and the lower picker starts at 1. numberPickerMax's
        // minimum changes only in the scroll listener below.
        numberPickerMin.setMinValue(1);
        numberPickerMin.setMaxValue(20);
        numberPickerMax.setMaxValue(20);
        // Labels come out as the number, a space and the current unit. For example, 5 becomes "5 "
        // plus ageUnit.
        NumberPicker.Formatter formatter = value -> value + " " + ageUnit;
        numberPickerMin.setFormatter(formatter);
        numberPickerMax.setFormatter(formatter);
        numberPickerMin.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {

                // Keeps the upper bound above the lower one. With the lower picker at 5,
                // numberPickerMax can go no lower than 6. This runs on scroll-state changes, not
                // on every value change.
                numberPickerMax.setMinValue(numberPickerMin.getValue() + 1);
            }
        });
        // The request is chosen by filterMode when load-more fires. After the filter button, later
        // pages repeat the filter with the values currently in the controls.
        rvMovieList.setOnLoadMoreListener(new EndlessLinearLayoutRecyclerview.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                progressPaginate.setVisibility(View.VISIBLE);
                if (filterMode)
                    mPresenter.filterPostSearch(current_page, edtSearchAllVideo.getText().toString(), chkBardari.isChecked(),
                            chkParent.isChecked(), chkTwoYear.isChecked(), chkPodCast.isChecked(),
                            numberPickerMin.getValue(), numberPickerMax.getValue());
                else
                    mPresenter.getSearch(current_page, search);
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A filtered search restarts at page 1 with an empty list, so showPosts'
                // first-page checks apply to the filtered result.
                filterMode = true;
                current_page = 1;
                adapter.clear();
                mPresenter.filterPostSearch(current_page, edtSearchAllVideo.getText().toString(), chkBardari.isChecked(),
                        chkParent.isChecked(), chkTwoYear.isChecked(), chkPodCast.isChecked(),
                        numberPickerMin.getValue(), numberPickerMax.getValue());
                layoutFilter.setExpanded(false);
            }
        });
        chkTwoYear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Month scale: both maximums become 24, and chkBardari and chkParent are hidden.
                // numberPickerMax is set to 24 after the redraw, because the redraw steps its
                // value.
                if (isChecked) {
                    numberPickerMin.setMaxValue(24);
                    numberPickerMax.setMaxValue(24);
                    chkBardari.setVisibility(View.GONE);
                    ageUnit = "ماه";
                    invalidateNUmberPicker();
                    chkParent.setVisibility(View.GONE);
                    numberPickerMax.setValue(24);

                } else {
                    // Unchecking restores the 20-step scale and its unit, sets the upper picker to
                    // 20 and shows the other two checkboxes again.
                    numberPickerMin.setMaxValue(20);
                    numberPickerMax.setMaxValue(20);
                    ageUnit = "سال";
                    invalidateNUmberPicker();
                    numberPickerMax.setValue(20);
                    chkBardari.setVisibility(View.VISIBLE);
                    chkParent.setVisibility(View.VISIBLE);
                }
            }
        });

        chkBardari.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Week scale: both maximums become 40, the unit changes, and the other two
                // checkboxes are hidden. numberPickerMax ends at 40 after the redraw.
                if (isChecked) {
                    chkParent.setVisibility(View.GONE);

                    numberPickerMin.computeScroll();
                    numberPickerMax.computeScroll();
                    numberPickerMin.setMaxValue(40);
                    numberPickerMax.setMaxValue(40);
                    ageUnit = "هفته";
                    invalidateNUmberPicker();
                    chkTwoYear.setVisibility(View.GONE);

                    numberPickerMax.setValue(40);
                } else {
                    numberPickerMin.computeScroll();
                    numberPickerMax.computeScroll();
                    numberPickerMin.setMaxValue(20);
                    numberPickerMax.setMaxValue(20);
                    ageUnit = "سال";
                    invalidateNUmberPicker();
                    chkParent.setVisibility(View.VISIBLE);
                    chkTwoYear.setVisibility(View.VISIBLE);
                    numberPickerMax.setValue(20);

                }
            }
        });

        chkParent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking hides the whole age row and the other two checkboxes. The filter
                // request still sends both picker values.
                if (isChecked) {
                    chkBardari.setVisibility(View.GONE);
                    chkTwoYear.setVisibility(View.GONE);
                    numberPickerMin.computeScroll();
                    invalidateNUmberPicker();
                    layoutAge.setVisibility(View.GONE);
                } else {
                    // Unchecking shows the pickers, the age row and the other two checkboxes
                    // again. The scale and unit stay as they were.
                    chkBardari.setVisibility(View.VISIBLE);
                    numberPickerMin.computeScroll();

                    invalidateNUmberPicker();
                    numberPickerMax.computeScroll();
                    numberPickerMax.setVisibility(View.VISIBLE);
                    numberPickerMin.setVisibility(View.VISIBLE);
                    chkTwoYear.setVisibility(View.VISIBLE);

                    layoutAge.setVisibility(View.VISIBLE);
                }
            }
        });

        // Redraws the labels with the unit in force, then starts the upper bound at 20. Because
        // search() runs on every new query, these ranges and listeners are set again each time.
        invalidateNUmberPicker();
        numberPickerMax.setValue(20);
    }

    @Override
    public void ItemClicked(int position, Post post) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", post);
        getNavigationManager().openFragment(PlayerFragment.newInstance(bundle), true);

    }

    @Override
    public void showPosts(Pagination<Post> pagination) {
        progressPaginate.setVisibility(View.GONE);
        // An empty first page shows the same error state as showError, with a retry that reloads
        // all posts from page 1 and then pages all posts, as the "all" mode does.
        if (current_page == 1 && pagination.data.size() == 0) {
            loadingLayout.setState(LoadingLayout.STATE_ERROR);
            loadingLayout.setErrorText("هیچ ویدیویی برای جستجو شما یافت نشد");
            loadingLayout.setButtonText("تماشای سایر ویدیو ها");
            loadingLayout.showErrorButton();
            loadingLayout.setErrorIcon(R.drawable.ic_search_grey_600_24dp, 100, 100);
            loadingLayout.setErrorClickListener(new LoadingLayout.OnErrorClickListener() {
                @Override
                public void onClick() {
                    current_page = 1;
                    mPresenter.getAll(current_page);
                    rvMovieList.setOnLoadMoreListener(() -> { progressPaginate.setVisibility(View.VISIBLE); mPresenter.getAll(current_page); });
                }
            });
        }
        else if (current_page == 1)
            loadingLayout.setState(LoadingLayout.STATE_CONTENT);
        // Example: with current_page 2 and a response whose current_page is 2 and last_page is 5,
        // loading is re-enabled and current_page becomes 3. If the response's page equals its last
        // page, the counter stays and setLoading is not called.
        if (!pagination.current_page.equals(pagination.last_page)) {
            rvMovieList.setLoading(false);
            current_page++;
        }
        // Posts are appended one at a time in response order, so an empty later page leaves the
        // list unchanged.
        for (Post item : pagination.data) {
            adapter.addItem(item);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
        if (context instanceof Activity) {
            activity = (AppCompatActivity) context;
        }
        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnMovieSearchFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        if (view == null) {
            view = inflater.inflate(R.layout.fragment_favorite, container, false);
            // The presenter gets this view before any request below is sent, so its responses can
            // reach showPosts and showError.
            mPresenter.onViewAttached(this);
            ButterKnife.bind(this, view);
            // The loading state stays until showPosts or showError replaces it.
            loadingLayout.setState(LoadingLayout.STATE_LOADING);
            adapter = new MovieListAdapter(getContext(), new ArrayList<>());
            // Two columns by default. Podcast mode swaps in a three-column layout below.
            rvMovieList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rvMovieList.setItemAnimator(new jp.wasabeef.recyclerview.animators.SlideInUpAnimator());
            rvMovieList.setAdapter(adapter);

            adapter.setItemClickListener(this);
            edtSearchAllVideo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard's search action starts a fresh plain search: page 1, filter
                    // off, empty list.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        KeyboardUtils.hideKeyboard(getContext(), edtSearchAllVideo);
                        current_page = 1;
                        filterMode = false;
                        adapter.clear();
                        search(edtSearchAllVideo.getText().toString());
                        return true;
                    }
                    return false;
                }
            });
            // A missing "type" falls back to "none", which matches no case. Tag mode sends its
            // first request in onViewCreated, and people mode sends none here.
            switch (getArguments().getString("type", "none")) {
                case "all":
                    mode = MovieListMode.ALL;
                    mPresenter.getAll(current_page);
                    break;
                case "tag":
                    mode = MovieListMode.TAG;
                    break;
                case "category":
                    mode = MovieListMode.CATEGORY;
                    categoryId = getArguments().getInt("categoryId", 0);
                    mPresenter.getPostWithCategory(current_page, categoryId);
                    rvMovieList.setOnLoadMoreListener(new EndlessLinearLayoutRecyclerview.OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            mPresenter.getPostWithCategory(current_page, categoryId);
                            progressPaginate.setVisibility(View.VISIBLE);
                        }
                    });
                    break;

                case "podcast":
                    mode = MovieListMode.PODCASTS;
                    rvMovieList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    mPresenter.getPodcast(current_page);
                    break;

                case "people":
                    mode = MovieListMode.PEPOLE;
                    break;

                case "search":
                    mode = MovieListMode.SEARCH;
                    search(getArguments().getString("searchTag", ""));
                    break;
            }

        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener.setBackMenuMode(false);


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

        // Back-menu mode is on from start until the fragment detaches.
        mListener.setBackMenuMode(true);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        switch (mode) {
            case ALL:
                rvMovieList.setOnLoadMoreListener(new EndlessLinearLayoutRecyclerview.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        mPresenter.getAll(current_page);
                        progressPaginate.setVisibility(View.VISIBLE);

                    }
                });
                break;
            case TAG:
                // The tag comes from the "tag" argument, or is empty if absent. Its request is
                // sent here with the current value of current_page each time the view is created.
                String tag = getArguments().getString("tag", "");
                mPresenter.getPostWithTag(current_page, tag);
                rvMovieList.setOnLoadMoreListener(new EndlessLinearLayoutRecyclerview.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        progressPaginate.setVisibility(View.VISIBLE);
                        mPresenter.getPostWithTag(current_page, tag);
                    }
                });
                break;
        }
        imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon toggles the panel, tinted accent while open and gray while closed.
                if (layoutFilter.isExpanded()) {

                    ImageViewCompat.setImageTintList(imgFilter, ColorStateList.valueOf(getResources().getColor(R.color.grayIconTint)));
                    layoutFilter.setExpanded(false);
                } else {

                    ImageViewCompat.setImageTintList(imgFilter, ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
                    layoutFilter.setExpanded(true);


                }

            }
        });
    }

    @Override
    public void showLoading() {
        loadingLayout.setState(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void showError(String message) {
        loadingLayout.setState(LoadingLayout.STATE_ERROR);
        loadingLayout.setErrorText("هیچ ویدیویی برای جستجو شما یافت نشد");
        loadingLayout.setButtonText("تماشای سایر ویدیو ها");
        loadingLayout.showErrorButton();
        loadingLayout.setErrorIcon(R.drawable.ic_search_grey_600_24dp, 100, 100);
        loadingLayout.setErrorClickListener(new LoadingLayout.OnErrorClickListener() {
            @Override
            public void onClick() {
                current_page = 1;
                adapter.clear();
                mPresenter.getAll(1);
                rvMovieList.setOnLoadMoreListener(() -> { progressPaginate.setVisibility(View.VISIBLE); mPresenter.getAll(current_page); });
            }
        });
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showMoreFavorite(Pagination<Favorite> pagination) {


    }
}

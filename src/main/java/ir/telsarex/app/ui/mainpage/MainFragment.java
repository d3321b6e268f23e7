/*
 * Builds the home screen: the first onCreateView inflates one layout, gives five horizontal lists
 * and a scaling expert carousel their adapters, and asks the injected presenter for categories,
 * most-viewed, new, radio, banner, expert and featured data. The presenter answers through the
 * show methods. Each one appends to its adapter, and most also switch the shared loading layout
 * from loading to content when the first result arrives. Clicks on items, header icons, banners
 * and search each build a Bundle with a "type" or "item" key and push a fragment through the
 * navigation manager. Two preference flags decide whether the inbox icon pulses and whether a
 * five-step guided tour runs.
 */
package ir.telsarex.app.ui.mainpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.util.TypefaceHelper;
import com.bumptech.glide.Glide;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.common.SearchEvents;
import ir.telsarex.app.banner.BannerAdapter;
import ir.telsarex.app.banner.GlideImageLoader;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentInteractionListener;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.Banner;
import ir.telsarex.app.pojo.Category;
import ir.telsarex.app.pojo.ExpertModel;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.services.bus.BusProvider;
import ir.telsarex.app.ui.category.CategoryFragment;
import ir.telsarex.app.ui.expert.ExpertFragment;
import ir.telsarex.app.ui.movielist.MovieListFragment;
import ir.telsarex.app.ui.nokoservices.NokoServiceFragment;
import ir.telsarex.app.ui.packagevip.PackageFragment;
import ir.telsarex.app.ui.player.PlayerFragment;
import ir.telsarex.app.ui.tools.ToolsFragment;
import ir.telsarex.app.utils.customviews.CustomEditText;
import ir.telsarex.app.utils.customviews.LoadingDialog;
import ir.telsarex.app.utils.customviews.LoadingLayout;
import ir.telsarex.app.utils.customviews.DrawableClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

import ss.com.bannerslider.Slider;

import static smartdevelop.ir.eram.showcaseviewlib.config.DismissType.outside;
import static smartdevelop.ir.eram.showcaseviewlib.config.Gravity.center;

/**
 * Acts both as the presenter's view and as the click and scroll listener for every adapter and for
 * the expert carousel, so all of these callbacks arrive on this one object.
 */
public class MainFragment extends BaseFragment implements MainView, SearchEvents.OnSearchListener, DiscreteScrollView.ScrollStateChangeListener<ExpertAdapter.ExpertViewHolder>, MostViewAdapter.OnMostViewClickListener,
        CategoryAdapter.OnCategoryClickListener, NewMovieAdapter.OnNewMovieClickListener, PeopleAdapter.OnPeopleClickListener, ExpertAdapter.OnExpertClickListener, RadioAdapter.OnRadioClickListener, DiscreteScrollView.OnItemChangedListener<ExpertAdapter.ExpertViewHolder> {

    /**
     * Assigned in onAttach only when the context is an Activity.
     */
    private AppCompatActivity activity;
    @BindView(R.id.rvNewPost)
    RecyclerView rvNewPost;
    @BindView(R.id.rvRadio)
    RecyclerView rvRadio;
    @BindView(R.id.rvMostView)
    RecyclerView rvMostView;
    @BindView(R.id.rvPeople)
    RecyclerView rvPeople;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.rvNokoVideo)
    RecyclerView rvNokoVideo;
    @BindView(R.id.mainLayout)
    LoadingLayout mainLayout;
    @BindView(R.id.edtSearch)
    CustomEditText edtSearch;
    @BindView(R.id.imgCategory)
    ImageView imgCategory;
    @BindView(R.id.imgFavorite)
    ImageView imgFavorite;
    @BindView(R.id.layoutPodcast)
    LinearLayout layoutPodcast;
    @BindView(R.id.imgQuestion)
    ImageView imgQuestion;
    @BindView(R.id.imgMovieList)
    ImageView imgMovieList;
    @BindView(R.id.imgInbox)
    ImageView imgInbox;
    @BindView(R.id.tvAllPodcast)
    TextView tvAllPodcast;
    @BindView(R.id.tvNewVideo)
    TextView tvNewVideo;
    @BindView(R.id.tvMostView)
    TextView tvMostView;
    @BindView(R.id.imgBanner)
    ImageView imgBanner;
    @BindView(R.id.banner_slider1)
    Slider slider;
    private PeopleAdapter peopleAdapter;
    /**
     * Cached inflated view. onCreateView reuses it when it is non-null, so the adapters, presenter
     * loads, player jump and tour are set up once per fragment instance.
     */
    View rootView;
    /**
     * Uses the same adapter type as newPostAdapter, but feeds rvNokoVideo with featured posts.
     */
    NewMovieAdapter featuredAdapter;
    NewMovieAdapter newPostAdapter;
    RadioAdapter radioAdapter;
    MostViewAdapter mostViewAdapter;
    CategoryAdapter categoryAdapter;
    ExpertAdapter expertAdapter;
    /**
     * Backing list owned by this fragment and handed to ExpertAdapter. showExperts appends to it
     * in place, and the adapter picks up the new items after notifyDataSetChanged.
     */
    ArrayList<ExpertModel> experts;
    /**
     * Holds only banners whose type is TOP; these feed the slider, and slide clicks index into
     * this list by position.
     */
    List<Banner> banners;
    @Inject
    public MainPresenter presenter;
    @Inject
    AppPreferences settings;

    public MainFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments may carry a serializable "item"; when it is present, onCreateView opens the player
     * straight away.
     */
    public static MainFragment newInstance(Bundle args) {
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injects first so that presenter and settings exist before any other lifecycle step. It
     * registers on the event bus, which onDetach undoes. It throws RuntimeException if the host
     * does not implement OnMovieSearchInteractionListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
        BusProvider.getBus().register(this);
        if (context instanceof Activity) {
            this.activity = (AppCompatActivity) context;
        }

        if (context instanceof OnMovieSearchInteractionListener) {
            OnMovieSearchInteractionListener listener = (OnMovieSearchInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnMovieSearchFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only when no view is cached; later calls return the same rootView untouched.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_movie_search, container, false);
            ButterKnife.bind(this, rootView);

            // The layout stays in the loading state until the first show callback switches it to
            // content.
            mainLayout.setEmptyText("");
            mainLayout.setState(LoadingLayout.STATE_LOADING);

            // Registers the Glide-backed loader with the slider before showBanners sets any slider
            // adapter.
            Slider.init(new GlideImageLoader(getContext()));
            newPostAdapter = new NewMovieAdapter(getContext(), new ArrayList<>());
            featuredAdapter = new NewMovieAdapter(getContext(), new ArrayList<>());
            categoryAdapter = new CategoryAdapter(getContext(), new ArrayList<>());
            mostViewAdapter = new MostViewAdapter(getContext(), new ArrayList<>());
            radioAdapter = new RadioAdapter(getContext(), new ArrayList<>());

            // The third argument true reverses each horizontal list, so the first item sits at the
            // far end of the row.
            rvNewPost.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, true));
            rvRadio.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, true));
            rvNokoVideo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, true));
            rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, true));
            rvMostView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, true));

            rvNewPost.setAdapter(newPostAdapter);
            rvRadio.setAdapter(radioAdapter);
            rvNokoVideo.setAdapter(featuredAdapter);
            rvCategory.setAdapter(categoryAdapter);
            rvMostView.setAdapter(mostViewAdapter);

            radioAdapter.setListener(this);
            categoryAdapter.setListener(this);
            featuredAdapter.setListener(this);
            mostViewAdapter.setListener(this);
            newPostAdapter.setListener(this);

            // Seven separate requests. Results may come back in any order through their own show
            // methods, which is why each show method checks the loading state on its own.
            presenter.loadCategories();
            presenter.loadMostViewed();
            presenter.loadNewMovies();
            presenter.loadRadios();
            presenter.loadBanners();
            presenter.loadExperts();
            presenter.loadFeaturedPosts();
            // showBanners adds TOP banners to this list.
            banners = new ArrayList<>();

            // The inbox icon pulses until the user has opened it once; its click handler sets the
            // visited flag.
            if (!settings.isVisited()) {
                Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_scale_animation);
                imgInbox.startAnimation(myAnim);
            }

            // The carousel is looked up directly rather than bound. It starts at position 3, and
            // items off the centre shrink to 80% scale.
            DiscreteScrollView itemPicker = rootView.findViewById(R.id.rvNokoExpert);
            experts = new ArrayList<>();
            expertAdapter = new ExpertAdapter(experts);
            itemPicker.setAdapter(expertAdapter);
            expertAdapter.setListener(this);
            itemPicker.addOnItemChangedListener(this);
            itemPicker.addScrollStateChangeListener(this);
            itemPicker.scrollToPosition(3);
            ScaleTransformer.Builder scaleHelper = new ScaleTransformer.Builder();
            scaleHelper.setMinScale(0.8f);
            itemPicker.setItemTransformer(scaleHelper.build());


            // A non-null "item" argument opens PlayerFragment with the same arguments on top of
            // the home screen.
            if (getArguments().getSerializable("item") != null) {
                getNavigationManager().openFragment(PlayerFragment.newInstance(getArguments()), true);
            }

            // The tour runs until its last step is dismissed; that step sets the tour flag.
            if (!settings.isTour()) {
                showIntroTour();
            }

        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        BusProvider.getBus().unregister(this);

    }

    /**
     * Runs on every view creation, after onCreateView. It attaches this view to the presenter and
     * sets the handlers for the header icons, search box and people list.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        presenter.onViewAttached(this);
        edtSearch.clearFocus();

        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        // Shows a text input dialog that refuses empty text (the third input argument is false).
        // On confirm, the text goes to presenter.sendQuestion.
        imgQuestion.setOnClickListener(view1 -> {
            new MaterialDialog.Builder(getContext())
                    .title("درج سوال")
                    .content("سوال خود را وارد نمایید")
                    .inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                    .typeface(TypefaceHelper.get(getActivity(), "iransans.ttf"), TypefaceHelper.get(getActivity(), "iransans.ttf"))
                    .positiveText("تایید")
                    .input("سوال", "", false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence charSequence) {

                            presenter.sendQuestion(charSequence.toString());
                        }
                    }).show();

        });
        // Created here rather than in onCreateView, so each view creation gives rvPeople a new,
        // empty adapter.
        peopleAdapter = new PeopleAdapter(getActivity(), new ArrayList<>());
        peopleAdapter.setListener(this);

        // Opens the full list with type "podcast".
        tvAllPodcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "podcast");
                getNavigationManager().openFragment(MovieListFragment.newInstance(bundle), true);

            }
        });
        rvPeople.setAdapter(peopleAdapter);
        rvPeople.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, true));
        imgCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNavigationManager().openFragment(CategoryFragment.newInstance(), true);
            }
        });

        imgFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNavigationManager().openFragment(ToolsFragment.newInstance(), true);
            }
        });
        // Opens the full list with type "all".
        imgMovieList.setOnClickListener(view1 -> {

            Bundle bundle = new Bundle();
            bundle.putString("type", "all");
            getNavigationManager().openFragment(MovieListFragment.newInstance(bundle), true);

        });

        // Only a tap on the left-side drawable starts a search; taps on the other sides are
        // ignored.
        edtSearch.setDrawableClickListener(new DrawableClickListener() {
            @Override
            public void onClick(Side side) {
                switch (side) {
                    case LEFT:
                        performSearch();
                        break;
                }
            }
        });
        // Returns true to consume the keyboard's search action; any other action is left to
        // default handling.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        // Setting the visited flag stops the pulse animation on later first setups; the handler
        // then opens the services screen.
        imgInbox.setOnClickListener(view12 -> {
            settings.setVisit(true);
            getNavigationManager().openFragment(NokoServiceFragment.newInstance(), true);
        });
    }


    /**
     * Hides the keyboard, then opens the list with type "search" and the current text as
     * searchTag. requireNonNull throws if the field yields null text.
     */
    private void performSearch() {

        KeyboardUtils.hideKeyboard(getContext(), getView());
        Bundle bundle = new Bundle();
        bundle.putString("searchTag", Objects.requireNonNull(edtSearch.getText()).toString());
        bundle.putString("type", "search");
        getNavigationManager().openFragment(MovieListFragment.newInstance(bundle), true);
    }

    /**
     * Passes the id of the clicked sub-category as categoryId; the position and listType arguments
     * are not used.
     */
    @Override
    public void onCategoryClick(int position, Category.SubCategoriesBean category, ListType listType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "category");
        bundle.putInt("categoryId", category.getId());
        getNavigationManager().openFragment(MovieListFragment.newInstance(bundle), true);

    }

    /**
     * Appends to the list the adapter already holds, then triggers a full refresh.
     */
    @Override
    public void showExperts(List<ExpertModel> experts) {
        this.experts.addAll(experts);
        expertAdapter.notifyDataSetChanged();
    }

    /**
     * The shared-element name is "transition" followed by the position, so position 2 gives
     * "transition2". The same string is stored in the bundle and passed with the clicked view to
     * openFragmentWithTransition.
     */
    @Override
    public void onExpertClick(int position, ExpertModel expertModel, View view) {
        Transition changeBoundsTransition = TransitionInflater.from(getContext())
                .inflateTransition(R.transition.arc_changebound);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", expertModel);
        bundle.putSerializable("transitionName", "transition" + position);
        getNavigationManager().openFragmentWithTransition(ExpertFragment.newInstance(bundle), true, view, "transition" + position, getContext());
    }


    /**
     * Reveals the new-video header, then adds the posts one by one in list order.
     */
    @Override
    public void showNewMovies(List<Post> posts) {
        tvNewVideo.setVisibility(View.VISIBLE);
        if (mainLayout.getState() == LoadingLayout.STATE_LOADING)
            mainLayout.setState(LoadingLayout.STATE_CONTENT);
        for (Post c : posts) {
            newPostAdapter.addItem(c);
        }
    }

    /**
     * Reveals the most-viewed header, then adds the posts one by one in list order.
     */
    @Override
    public void showMostViewed(List<Post> posts) {
        tvMostView.setVisibility(View.VISIBLE);

        if (mainLayout.getState() == LoadingLayout.STATE_LOADING)
            mainLayout.setState(LoadingLayout.STATE_CONTENT);

        for (Post c : posts) {
            mostViewAdapter.addItem(c);
        }
    }

    /**
     * Opens the player with the clicked post under "item", the same key onCreateView checks in its
     * arguments; position and listType are not used.
     */
    @Override
    public void onItemClick(int position, Post post, ListType listType) {
        Bundle bundle = new Bundle();

        bundle.putSerializable("item", post);
        getNavigationManager().openFragment(PlayerFragment.newInstance(bundle), true);
    }


    /**
     * Saves every banner to preferences, then sorts the ones that have an image by type. TOP
     * banners join this.banners for the slider. A MIDDLE banner is loaded into imgBanner and opens
     * its url on click; if there are several, the last one wins.
     */
    @Override
    public void showBanners(List<Banner> banners) {
        settings.setBanners(banners);
        for (Banner b : banners) {
            if (b.getImage() != null) {
                if (b.getType().equals("TOP"))
                    this.banners.add(b);
                if (b.getType().equals("MIDDLE")) {

                    // The image path is appended to a fixed storage base URL and center-cropped
                    // into the view.
                    Glide.with(this).load("https://cdn.example/storage/" + b.getImage()).centerCrop().into(imgBanner);
                    imgBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(b.getUrl()));
                            // startActivity throws when no app can handle the URI; the toast
                            // covers that case.
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                Toast.makeText(getContext(), "خطایی رخ داده است", Toast.LENGTH_SHORT).show();

                            }
                        }
                    });

                }
            }
        }

        // The slider gets only the collected TOP banners, starts at slide 0 and advances every
        // 5000 ms.
        slider.setAdapter(new BannerAdapter(this.banners));
        slider.setSelectedSlide(0);
        slider.setInterval(5000);
        slider.setOnSlideClickListener(new ss.com.bannerslider.event.OnSlideClickListener() {
            @Override
            public void onSlideClick(int position) {
                // Only slides whose landing is "app" do anything. The url is split on "/", so
                // "a.b.PackageFragment/12" gives the class name a.b.PackageFragment and the id 12.
                if (MainFragment.this.banners.get(position).getLanding().equals("app")) {
                    try {

                        // url holds a fragment class name, followed by "/" and an id
                        String[] arr = MainFragment.this.banners.get(position).getUrl().split("/");
                        // Loads the class without initialising it and rejects anything that is not
                        // a Fragment before creating it through its no-argument constructor.
                        Class<?> fragmentClass = Class.forName(arr[0], false, MainFragment.class.getClassLoader());
                        if (!Fragment.class.isAssignableFrom(fragmentClass)) {
                            Log.e("loading level", "level class is not a fragment: " + arr[0]);
                            return;
                        }
                        Fragment fragment = fragmentClass.asSubclass(Fragment.class).newInstance();
                        // Only PackageFragment receives the id part; for any other fragment,
                        // arr[1] is not read.
                        if (fragment instanceof PackageFragment) {
                            ((PackageFragment) fragment).serviceId = Integer.parseInt(arr[1]);
                        }
                        getNavigationManager().openFragment(fragment, true);
                    } catch (ClassNotFoundException | IllegalAccessException | java.lang.InstantiationException e) {
                        // A reflection failure is logged and the click does nothing further.
                        Log.e("loading level", "level class not found", e);
                    }
                }


            }
        });

    }

    /**
     * Flattens the two levels and adds only sub-categories, in order: two categories with 3 and 2
     * subs add 5 items.
     */
    @Override
    public void showCategories(List<Category> categories) {
        if (mainLayout.getState() == LoadingLayout.STATE_LOADING)
            mainLayout.setState(LoadingLayout.STATE_CONTENT);
        for (int i = 0; i < categories.size(); i++) {
            for (int j = 0; j < categories.get(i).getSub_categories().size(); j++) {
                categoryAdapter.addCategory(categories.get(i).getSub_categories().get(j));
            }
        }
    }

    /**
     * Reveals the podcast section, then adds the radio posts in list order.
     */
    @Override
    public void showRadios(List<Post> posts) {
        layoutPodcast.setVisibility(View.VISIBLE);
        if (mainLayout.getState() == LoadingLayout.STATE_LOADING)
            mainLayout.setState(LoadingLayout.STATE_CONTENT);
        for (Post c : posts) {
            radioAdapter.addItem(c);
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPeopleClick(int position, String category, ListType listType) {

    }

    /**
     * Unlike the other lists, no header visibility is changed here.
     */
    @Override
    public void showFeaturedPosts(List<Post> posts) {
        if (mainLayout.getState() == LoadingLayout.STATE_LOADING)
            mainLayout.setState(LoadingLayout.STATE_CONTENT);
        for (Post c : posts) {
            featuredAdapter.addItem(c);
        }
    }

    @Override
    public void onSearchCancelled() {

    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, ExpertAdapter.ExpertViewHolder currentHolder, ExpertAdapter.ExpertViewHolder newCurrent) {

    }

    @Override
    public void onScrollEnd(ExpertAdapter.ExpertViewHolder viewHolder, int adapterPosition) {

    }

    /**
     * Highlights the expert now in the centre; holder is checked for null before use.
     */
    @Override
    public void onCurrentItemChanged(ExpertAdapter.ExpertViewHolder holder, int pos) {
        if (holder != null)
            holder.select();
    }

    /**
     * Removes the highlight when scrolling starts; onCurrentItemChanged sets it again on the new
     * centre item.
     */
    @Override
    public void onScrollStart(ExpertAdapter.ExpertViewHolder holder, int pos) {
        holder.deselect();
    }

    /**
     * Marker type the host activity must implement; onAttach enforces this.
     */
    public interface OnMovieSearchInteractionListener extends FragmentInteractionListener {

    }

    /**
     * Chains five guide views through onDismiss, and each step shows only after the previous one
     * is dismissed by a tap outside. The targets in turn are inbox, movie list, favorite, category
     * and question. The tour flag is set only when the fifth step is dismissed, so a tour left
     * halfway runs again on a later first setup.
     */
    private void showIntroTour() {
        GuideView.Builder sequence = new GuideView.Builder(getContext());
        sequence.setTitle("سرویس ها");
        sequence.setContentText("سرویس متنوع و جذاب برای مادران باردار و تازه مادران را از اینجا انتخاب کنید.");
        sequence.setGravity(center);
        sequence.setTargetView(imgInbox);
        sequence.setDismissType(outside);
        sequence.setGuideListener(new GuideListener() {
            @Override
            public void onDismiss(View tapTarget) {
                GuideView.Builder sequence1 = new GuideView.Builder(getContext());
                sequence1.setTitle("ویدیو ها");
                sequence1.setContentText("مشاهده همه ویدیو ها در یک جا");
                sequence1.setGravity(center);
                sequence1.setTargetView(imgMovieList);
                sequence1.setDismissType(outside);
                sequence1.setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View tapTarget) {
                        GuideView.Builder sequence2 = new GuideView.Builder(getContext());
                        sequence2.setTitle("ابزارها");
                        sequence2.setContentText("در این قسمت ابزار های برای محاسبه سن بارداری ,BMI و ... در دسترس شما است");
                        sequence2.setGravity(center);
                        sequence2.setTargetView(imgFavorite);
                        sequence2.setDismissType(outside);
                        sequence2.setGuideListener(new GuideListener() {
                            @Override
                            public void onDismiss(View tapTarget) {
                                GuideView.Builder sequence3 = new GuideView.Builder(getContext());
                                sequence3.setTitle("دسته بندی");
                                sequence3.setContentText("دسته بندی های موضوعی");
                                sequence3.setGravity(center);
                                sequence3.setTargetView(imgCategory);
                                sequence3.setDismissType(outside);
                                sequence3.setGuideListener(new GuideListener() {
                                    @Override
                                    public void onDismiss(View tapTarget) {
                                        GuideView.Builder sequence4 = new GuideView.Builder(getContext());
                                        sequence4.setTitle("پرسش ");
                                        sequence4.setContentText("سوالات خود را اینجا بنویسید");
                                        sequence4.setGravity(center);
                                        sequence4.setTargetView(imgQuestion);
                                        sequence4.setDismissType(outside);
                                        sequence4.setGuideListener(new GuideListener() {
                                            @Override
                                            public void onDismiss(View tapTarget) {
                                                // Marks the tour as seen so that onCreateView skips
                                                // it from then on.
                                                settings.setTour(true);
                                            }
                                        });
                                        sequence4.build().show();
                                    }
                                });
                                sequence3.build().show();
                            }
                        });
                        sequence2.build().show();
                    }
                });
                sequence1.build().show();

            }
        });
        sequence.build().show();

    }

}

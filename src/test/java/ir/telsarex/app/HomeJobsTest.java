/*
 * Drives the app end to end under Robolectric against a back end that is started once per class on
 * a free loopback port. The back end's URL is published as a system property before any activity
 * launches. Each test signs in its own mobile number, acts on views as a user would, and then
 * polls through AppDriver.waitFor until lists, fragments or toasts reach the expected state,
 * because network replies arrive asynchronously. The private helpers wrap the repeated steps:
 * waiting for a fragment type to show, going back to the main page, scrolling to a RecyclerView
 * row until its holder is bound, and reading the back end directly with the same bearer token.
 */
package ir.telsarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendServer;
import com.google.gson.JsonObject;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.ui.category.CategoryFragment;
import ir.telsarex.app.ui.expert.ExpertFragment;
import ir.telsarex.app.ui.mainpage.MainFragment;
import ir.telsarex.app.ui.movielist.MovieListFragment;
import ir.telsarex.app.ui.nokoservices.NokoServiceFragment;
import ir.telsarex.app.ui.packagevip.PackageFragment;
import ir.telsarex.app.ui.player.PlayerFragment;
import ir.telsarex.app.ui.podcast.PodcastFragment;
import ir.telsarex.app.ui.search.ModelSearch;
import ir.telsarex.app.ui.search.SearchFragment;
import ir.telsarex.app.ui.tools.ToolsFragment;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import ss.com.bannerslider.Slider;

import static ir.telsarex.app.AppDriver.find;
import static ir.telsarex.app.AppDriver.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page and browsing jobs, run from the app's start against the back end on loopback. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static BackendServer server;
    /**
     * Bearer token of the user signed in by the latest home() call; call() sends it, so call()
     * only acts as the right user after home() has run in the same test.
     */
    private String token;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl() then reports the one actually
        // bound.
        server = BackendServer.start(0);
        // Set once here, before any test launches an activity, so every launch in this class sees
        // the loopback address.
        System.setProperty("noko.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void homePageFillsEverySectionFromTheServerAndStoresTheBanners() {
        Activity a = home("09124000001");
        // Only the expert list, the video list and the stored banners are waited for; the six
        // counts below are read without a further wait, so they must already be loaded by then.
        AppDriver.waitFor(() -> count(a, R.id.rvNokoExpert) == 2 && count(a, R.id.rvNokoVideo) == 4 && prefs().getBanners() != null);
        // Expected: 6 categories, 8 most viewed, 8 new posts, 4 radio rows, 4 slides in the
        // slider, while 8 banners are stored in preferences; the slider therefore shows fewer
        // items than are stored.
        assertEquals(Arrays.asList(6, 8, 8, 4, 4, 8), Arrays.asList(count(a, R.id.rvCategory), count(a, R.id.rvMostView),
                count(a, R.id.rvNewPost), count(a, R.id.rvRadio), slides(a).getAdapter().getItemCount(), prefs().getBanners().size()));
    }

    @Test
    public void homeListsOpenThePlayerTheExpertAndTheMovieListInItsModes() {
        Activity a = home("09124000002");
        // The first new-post row opens the player on post 12, read back from the fragment's "item"
        // argument.
        row(a, R.id.rvNewPost, 0).performClick();
        assertEquals(12, playedPost(a));
        back(a);
        row(a, R.id.rvNokoExpert, 0).performClick();
        opened(a, ExpertFragment.class);
        back(a);
        // A category row opens the movie list in "category" mode with categoryId 11 and no
        // searchTag.
        row(a, R.id.rvCategory, 0).performClick();
        assertEquals("category 11", movieListMode(a));
        back(a);
        // The keyboard search action on the home box opens the list in "search" mode keyed by the
        // typed text.
        search(a.findViewById(R.id.edtSearch), "شیر");
        assertEquals("search شیر", movieListMode(a));
        back(a);
        ((EditText) a.findViewById(R.id.edtSearch)).setText("خواب");
        // A bare ACTION_UP touch on the same box also starts a search with the box's current text,
        // which is a second route to the same mode.
        a.findViewById(R.id.edtSearch).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("search خواب", movieListMode(a));
        back(a);
        a.findViewById(R.id.tvAllPodcast).performClick();
        // Podcast mode carries neither a searchTag nor a categoryId, so movieListMode falls back
        // to getInt's default and prints 0.
        assertEquals("podcast 0", movieListMode(a));
        // Waits for the four podcast rows to load before going back, so the request finishes while
        // the list is still showing.
        AppDriver.waitFor(() -> count(a, R.id.rvMovieList) == 4);
        back(a);
        a.findViewById(R.id.imgMovieList).performClick();
        assertEquals("all 0", movieListMode(a));
    }

    @Test
    public void homeIconsAndBannersOpenTheirScreensAndTheQuestionIsSent() {
        Activity a = home("09124000003");
        a.findViewById(R.id.imgFavorite).performClick();
        opened(a, ToolsFragment.class);
        back(a);
        a.findViewById(R.id.imgInbox).performClick();
        opened(a, NokoServiceFragment.class);
        back(a);
        // The first slide opens the package screen for service 1 instead of a list.
        slide(a, 0).performClick();
        assertEquals(1, ((PackageFragment) opened(a, PackageFragment.class)).serviceId);
        back(a);
        a.findViewById(R.id.imgBanner).performClick();
        // The banner image starts an external VIEW intent rather than a fragment, so it is read
        // from Robolectric's queue of started activities.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://videoapp.example/shop", web.getAction() + " " + web.getDataString());
        a.findViewById(R.id.imgQuestion).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("سوال من درباره خواب نوزاد");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The success toast confirms that the app's request has returned before the back end is
        // queried.
        AppDriver.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("پیام شما با موفقیت ثبت شد"));
        // Reads the user's messages straight from the back end and checks that the typed question
        // was stored.
        assertTrue(call("POST", "message").contains("سوال من درباره خواب نوزاد"));
    }

    @Test
    public void firstRunTourStepsOnceAndTheInboxPulsesUntilItIsOpened() {
        Activity a = home("09124000004");
        // On a first run exactly one animation is attached to the inbox icon.
        assertEquals(1, shadowOf((View) a.findViewById(R.id.imgInbox)).getAnimations().size());
        // The tour has five steps; each is dismissed by an ACTION_UP at the guide's bottom edge (y
        // = height - 1), and guide() settles first so the next step has time to appear.
        for (int step = 0; step < 5; step++) {
            GuideView guide = guide(a);
            guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, guide.getHeight() - 1, 0));
        }
        assertNull(guide(a));
        // Once the fifth step is dismissed, no GuideView remains and the tour flag is stored in
        // preferences.
        assertTrue(prefs().isTour());
        a.findViewById(R.id.imgInbox).performClick();
        // Relaunching checks that both flags survive in preferences: no tour is shown again, and
        // the inbox stops pulsing because it was opened before the relaunch.
        Activity again = AppDriver.launch(null);
        assertNull(guide(again));
        assertTrue(shadowOf((View) again.findViewById(R.id.imgInbox)).getAnimations().isEmpty());
    }

    @Test
    public void categoriesShowTheFirstCategorysSubcategoriesSwapAndOpenTheirPosts() throws Exception {
        Activity a = home("09124000005");
        a.findViewById(R.id.imgCategory).performClick();
        opened(a, CategoryFragment.class);
        // The category screen loads 3 categories and, without any tap, the 2 subcategories of the
        // first one.
        AppDriver.waitFor(() -> count(a, R.id.rvCategory) == 3 && count(a, R.id.rvSubCategory) == 2);
        // The selected first category's name is drawn in white.
        assertEquals(a.getResources().getColor(R.color.white), ((TextView) row(a, R.id.rvCategory, 0).findViewById(R.id.tvCategoryName)).getCurrentTextColor());
        assertEquals(Arrays.asList("تغذیه در بارداری", "2 ویدئو"), AppDriver.texts(row(a, R.id.rvSubCategory, 0)));
        // Keeps a row view from the first category's subcategory list so it can be tapped after
        // the list has been swapped.
        View removed = row(a, R.id.rvSubCategory, 0);
        row(a, R.id.rvCategory, 1).performClick();
        // Tapping this stale row must not navigate: the screen stays on CategoryFragment and the
        // list shows the second category's 2 subcategories.
        removed.performClick();
        AppDriver.waitFor(() -> AppDriver.texts(row(a, R.id.rvSubCategory, 0)).get(0).equals("شیردهی"));
        assertTrue(AppDriver.shownFragment(a) instanceof CategoryFragment);
        assertEquals(2, count(a, R.id.rvSubCategory));
        row(a, R.id.rvSubCategory, 1).performClick();
        // The second subcategory of the second category opens the movie list for category 22,
        // which holds 2 posts.
        assertEquals("category 22", movieListMode(a));
        AppDriver.waitFor(() -> count(a, R.id.rvMovieList) == 2);
        // AppDriver.table returns the back end's live categories map, so clearing it makes the
        // server answer with no categories.
        Map<Integer, JsonObject> categories = AppDriver.table(server, "categories");
        Map<Integer, JsonObject> kept = new LinkedHashMap<>(categories);
        // The map is changed under the server's lock, the same monitor the back end is
        // synchronized on.
        synchronized (server) {
            categories.clear();
        }
        try {
            // Going back reloads the category screen; with an empty reply both lists must end up
            // with no rows.
            a.onBackPressed();
            opened(a, CategoryFragment.class);
            AppDriver.settle();
            assertEquals(0, count(a, R.id.rvCategory) + count(a, R.id.rvSubCategory));
        } finally {
            synchronized (server) {
                // The saved copy is restored in finally, so later tests in the class still get the
                // categories even if the assertion fails.
                categories.putAll(kept);
            }
        }
    }

    @Test
    public void movieListPagesAllPostsToTheLastPageAndAPostOpensThePlayer() {
        Activity a = home("09124000006");
        a.findViewById(R.id.imgMovieList).performClick();
        opened(a, MovieListFragment.class);
        // The first page holds 10 posts.
        AppDriver.waitFor(() -> count(a, R.id.rvMovieList) == 10);
        // Going offline before scrolling to the last row makes the next-page request fail; settle
        // lets that failure finish before the network returns.
        AppDriver.offline(true);
        row(a, R.id.rvMovieList, 9);
        AppDriver.settle();
        AppDriver.offline(false);
        // The retry button in the loading layout, followed by another scroll to row 9, fetches
        // page 2, which adds the last 2 posts for 12 in all.
        find(a.findViewById(R.id.loadingLayout), Button.class).performClick();
        row(a, R.id.rvMovieList, 9);
        AppDriver.waitFor(() -> count(a, R.id.rvMovieList) == 12);
        row(a, R.id.rvMovieList, 11).performClick();
        // The twelfth row, at position 11, is post 1.
        assertEquals(1, playedPost(a));
    }

    @Test
    public void movieListSearchesByTextAgainFromItsOwnBoxAndByTheFilterPanel() {
        Activity a = home("09124000007");
        search(a.findViewById(R.id.edtSearch), "بارداری");
        opened(a, MovieListFragment.class);
        // The home search gives 3 results; searching again from the list's own box narrows them to
        // 2.
        AppDriver.waitFor(() -> count(a, R.id.rvMovieList) == 3);
        search(a.findViewById(R.id.edtSearchAllVideo), "شیر");
        AppDriver.waitFor(() -> count(a, R.id.rvMovieList) == 2);
        ((EditText) a.findViewById(R.id.edtSearchAllVideo)).setText("");
        a.findViewById(R.id.imgFilter).performClick();
        ((CheckBox) a.findViewById(R.id.chkBardari)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.chkPodCast)).setChecked(true);
        a.findViewById(R.id.btnSearch).performClick();
        AppDriver.waitFor(() -> count(a, R.id.rvMovieList) == 1);
        // The two filters leave a single row, identified by the start of its first text.
        assertTrue(AppDriver.texts(row(a, R.id.rvMovieList, 0)).get(0).startsWith("گفتگو درباره ترس"));
    }

    @Test
    public void movieListWithNoResultShowsTheEmptyStateWhoseRetryShowsAndPagesAllPosts() {
        Activity a = home("09124000008");
        search(a.findViewById(R.id.edtSearch), "هیچ چیز");
        View empty = opened(a, MovieListFragment.class).getView();
        // A search with no result shows the empty-state text and hides the list.
        AppDriver.waitFor(() -> AppDriver.texts(empty).contains("هیچ ویدیویی برای جستجو شما یافت نشد"));
        assertFalse(a.findViewById(R.id.rvMovieList).isShown());
        // The empty state's retry does not repeat the search; it loads all posts, 10 rows, and
        // scrolling to row 9 pages on to 12.
        find(a.findViewById(R.id.loadingLayout), Button.class).performClick();
        AppDriver.waitFor(() -> count(a, R.id.rvMovieList) == 10);
        assertTrue(a.findViewById(R.id.rvMovieList).isShown());
        row(a, R.id.rvMovieList, 9);
        AppDriver.waitFor(() -> count(a, R.id.rvMovieList) == 12);
    }

    @Test
    public void favouritesFromABannerSplitIntoVideosAndPodcastsPageToTheLastAndOpenThePlayer() {
        Activity a = home("09124000010");
        // Posts 1 to 12 are marked as favourites directly on the back end before the screen opens.
        for (int id = 1; id <= 12; id++) {
            call("POST", "favorite?id=" + id);
        }
        // The third slide opens the favourites screen, which starts with 8 rows.
        slide(a, 2).performClick();
        PodcastFragment favourites = (PodcastFragment) opened(a, PodcastFragment.class);
        AppDriver.waitFor(() -> count(a, R.id.rvPodcasts) == 8);
        row(a, R.id.rvPodcasts, 7);
        AppDriver.settle();
        // Scrolling to row 7 and settling leaves the fragment's page counter at 3.
        assertEquals(3, favourites.page);
        // Page 2 is asked for as soon as page 1 shows: the network goes with page 1's first row, so page 2 fails.
        int[] rows = {0};
        ((RecyclerView) a.findViewById(R.id.rvPodcasts)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Reacts only to the first insertion; the counter keeps rising on later calls, so
                // the switch to offline happens once.
                if (rows[0]++ == 0) {
                    AppDriver.offline(true);
                }
            }
        });
        // Switching to the podcast tab loads its page 1; settle lets the page 2 request fail
        // before the network returns.
        a.findViewById(R.id.layoutPodcast).performClick();
        AppDriver.settle();
        AppDriver.offline(false);
        // Retrying through the podcast error panel brings the tab to 4 rows, the first of which is
        // post 10.
        retry(a);
        AppDriver.waitFor(() -> count(a, R.id.rvPodcasts) == 4);
        row(a, R.id.rvPodcasts, 0).performClick();
        assertEquals(10, playedPost(a));
    }

    @Test
    public void searchScreenFromABannerFindsRowsByKindSearchesAgainThroughTheFilterIconAndARowOpensThePlayer() {
        Activity a = home("09124000011");
        // The fourth slide opens the search screen.
        slide(a, 3).performClick();
        opened(a, SearchFragment.class);
        ((CheckBox) a.findViewById(R.id.chkTwoYear)).setChecked(true);
        a.findViewById(R.id.btnSearch).performClick();
        RecyclerView rows = a.findViewById(R.id.rvSearch);
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 4);
        // Searching with the two-year box checked returns 4 rows whose view types alternate
        // between podcast and video.
        assertEquals(Arrays.asList(ModelSearch.PODCAST, ModelSearch.VIDEO, ModelSearch.PODCAST, ModelSearch.VIDEO), Arrays.asList(
                rows.getAdapter().getItemViewType(0), rows.getAdapter().getItemViewType(1), rows.getAdapter().getItemViewType(2), rows.getAdapter().getItemViewType(3)));
        // The filter icon shows the filter panel again so the criteria can be changed.
        a.findViewById(R.id.imgFilter).performClick();
        assertTrue(a.findViewById(R.id.layoutFilter).isShown());
        ((CheckBox) a.findViewById(R.id.chkTwoYear)).setChecked(false);
        ((CheckBox) a.findViewById(R.id.chkBardari)).setChecked(true);
        ((NumberPicker) a.findViewById(R.id.numberPickerMax)).setValue(40);
        a.findViewById(R.id.btnSearch).performClick();
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 4);
        row(a, R.id.rvSearch, 0).performClick();
        // The first row of the second search opens the player on post 4.
        assertEquals(4, playedPost(a));
    }

    @Test
    public void searchScreenModesSetThePickersRangeAndUnit() {
        Activity a = home("09124000012");
        slide(a, 3).performClick();
        opened(a, SearchFragment.class);
        CheckBox twoYear = a.findViewById(R.id.chkTwoYear);
        CheckBox bardari = a.findViewById(R.id.chkBardari);
        twoYear.setChecked(true);
        // Traced: two-year checked gives a maximum of 24 with the first unit label and hides the
        // bardari box (8, View.GONE); neither checked gives 20 with the second label and a visible
        // box (0); bardari checked gives 40 and hides the two-year box.
        assertEquals("24 ماه 8", searchMode(a, bardari));
        twoYear.setChecked(false);
        assertEquals("20 سال 0", searchMode(a, bardari));
        bardari.setChecked(true);
        assertEquals("40 سال 8", searchMode(a, twoYear));
    }

    /** The search screen's picker maximum, unit label and the other mode box's visibility. */
    private static String searchMode(Activity a, CheckBox other) {
        // Visibility is printed as the raw View constant: 0 is VISIBLE and 8 is GONE.
        return ((NumberPicker) a.findViewById(R.id.numberPickerMax)).getMaxValue() + " "
                + ((TextView) a.findViewById(R.id.txtAge)).getText() + " " + other.getVisibility();
    }

    private static void search(EditText box, String text) {
        box.setText(text);
        // Calls the box's editor action with the search action, as pressing the keyboard's search
        // key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static int playedPost(Activity a) {
        // The player fragment receives the tapped post as the Serializable "item" argument; its id
        // names the post being played.
        return ((Post) opened(a, PlayerFragment.class).getArguments().getSerializable("item")).getId();
    }

    private Activity home(String mobile) {
        // Replaces the stored token, so any later call() in the test acts as this user.
        token = AppDriver.signIn(server, mobile);
        return AppDriver.launch(null);
    }

    /** The type and key of the movie list opened last. */
    private static String movieListMode(Activity a) {
        Bundle args = opened(a, MovieListFragment.class).getArguments();
        // Prints the searchTag when there is one; otherwise it prints the categoryId, which getInt
        // reports as 0 when the argument is absent.
        return args.getString("type") + " " + args.getString("searchTag", String.valueOf(args.getInt("categoryId")));
    }

    private static Fragment opened(Activity a, Class<? extends Fragment> type) {
        // Polls until a fragment of the given type is shown, then returns that fragment.
        AppDriver.waitFor(() -> type.isInstance(AppDriver.shownFragment(a)));
        return AppDriver.shownFragment(a);
    }

    private static void back(Activity a) {
        a.onBackPressed();
        // Every test returns to the main page through this wait, so the next tap acts on the home
        // screen.
        AppDriver.waitFor(() -> AppDriver.shownFragment(a) instanceof MainFragment);
    }

    /** Taps the retry button of the podcast screen's error panel, which must be showing. */
    private static void retry(Activity a) {
        // The podcast screen's panel uses the lowercase id "loadinglayout", which is a different
        // id from the movie list's "loadingLayout"; the error panel is taken to be its last child.
        ViewGroup loading = a.findViewById(R.id.loadinglayout);
        View error = loading.getChildAt(loading.getChildCount() - 1);
        assertTrue(error.isShown());
        find(error, Button.class).performClick();
        AppDriver.settle();
    }

    private static GuideView guide(Activity a) {
        // Settles first because the tour step is shown only after queued work runs; find then
        // returns the guide, or null when none is showing.
        AppDriver.settle();
        return find(a.getWindow().getDecorView(), GuideView.class);
    }

    private static RecyclerView slides(Activity a) {
        // The slider's first child is the RecyclerView that holds the slides.
        return (RecyclerView) ((Slider) a.findViewById(R.id.banner_slider1)).getChildAt(0);
    }

    private static View slide(Activity a, int position) {
        // Slides exist only once the banners have been stored, so that is waited for before
        // scrolling.
        AppDriver.waitFor(() -> prefs().getBanners() != null);
        RecyclerView slides = slides(a);
        slides.scrollToPosition(position);
        // A view holder is null until the scrolled position has been laid out, hence the second
        // wait.
        AppDriver.waitFor(() -> slides.findViewHolderForAdapterPosition(position) != null);
        return slides.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // A missing list or adapter counts as 0 so that waitFor predicates can poll before the
        // screen exists.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // Waits for the adapter to reach the position before scrolling, since scrolling past the
        // end would never bind a holder.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Asks the back end directly, as the signed-in user. */
    private String call(String method, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + token);
            // The whole reply body is returned as text; callers check it with contains().
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // HttpURLConnection throws IOException on error statuses; it is rethrown unchecked so
            // tests need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}

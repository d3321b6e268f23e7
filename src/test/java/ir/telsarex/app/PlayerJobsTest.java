/*
 * Covers the player and expert screens end to end under Robolectric, against a loopback back end
 * started once for the class. Most tests sign in a fresh number and open a post from a home list
 * through openPost or a paid package through openPaidPackage. Each test then drives the player's
 * controls, comments, votes, sharing and orientation, and checks both the views and what the back
 * end stored, reading the latter through call() with the same token. Timed behaviour, such as
 * watch reports and the intro video's end, is reached by advancing the main looper's clock.
 */
package ir.telsarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.ui.chat.PrivateMessageFragment;
import ir.telsarex.app.ui.chat.VideoPlayerFragment;
import ir.telsarex.app.ui.expert.ExpertFragment;
import ir.telsarex.app.ui.mainpage.MainFragment;
import ir.telsarex.app.ui.player.PlayerFragment;
import net.cachapa.expandablelayout.ExpandableLayout;

import static ir.telsarex.app.AppDriver.find;
import static ir.telsarex.app.AppDriver.prefs;
import static ir.telsarex.app.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player and expert jobs, run from the app's start against the back end on loopback. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    private static BackendServer server;
    /**
     * Bearer token of the latest signIn; it is replaced by each openPost or openPaidPackage, so
     * call() acts as whoever signed in last.
     */
    private String token;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        // Published before any launch in this class so the app talks to this server.
        System.setProperty("noko.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void openedPostShowsPlaysAndReportsWatchedPercentEveryTenSeconds() {
        // The first new-post row is post 12; the screen's texts are compared with the server's
        // copy of that post.
        Activity activity = openPost("09123000001", R.id.rvNewPost, 0);
        JsonObject post = call("GET", "posts/12");
        assertEquals(post.get("title").getAsString(), text(activity, R.id.tvTitle));
        assertEquals(post.get("view_count").getAsString(), text(activity, R.id.tvViewCount));
        assertEquals(post.get("description").getAsString(), text(activity, R.id.tvDescription));
        assertEquals("0", text(activity, R.id.tvLike));
        assertEquals("0", text(activity, R.id.tvDisLike));
        assertEquals(R.drawable.ic_bookmark_border_grey_700_36dp, icon(activity, R.id.imgFavorite));
        // The player's media source must be the post's video address, unchanged.
        assertEquals(post.get("video").getAsString(), player(activity).getMediaSource().getUri().toString());
        assertTrue(player(activity).isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        player(activity).seekTo(0, 0);
        // Seeking shows the loading view until the player is ready again; settle lets that happen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        AppDriver.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        // After 9 seconds nothing has been reported, so the stored watch value is still 0.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        AppDriver.settle();
        assertEquals(0, watched(12));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The tenth second sends the first report, stored as 16; ten more seconds store 33.
        AppDriver.waitFor(() -> watched(12) == 16);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        AppDriver.waitFor(() -> watched(12) == 33);
    }

    @Test
    public void likeAndDislikeCountsAndIconsFollowTheServer() {
        Activity activity = openPost("09123000002", R.id.rvNewPost, 1);
        activity.findViewById(R.id.imgLike).performClick();
        // A like raises the count to 1 and turns the icon blue.
        AppDriver.waitFor(() -> text(activity, R.id.tvLike).equals("1"));
        assertEquals(R.drawable.ic_thumb_up_blue_500_36dp, icon(activity, R.id.imgLike));
        activity.findViewById(R.id.imgDislike).performClick();
        // A dislike after a like moves the vote: dislikes become 1 and likes drop back to 0, with
        // the like icon grey again.
        AppDriver.waitFor(() -> text(activity, R.id.tvDisLike).equals("1") && text(activity, R.id.tvLike).equals("0"));
        assertEquals(R.drawable.ic_thumb_up_grey_700_36dp, icon(activity, R.id.imgLike));
        assertEquals(R.drawable.ic_thumb_down_blue_700_36dp, icon(activity, R.id.imgDislike));
        // Tapping dislike a second time removes it, bringing the count back to 0.
        activity.findViewById(R.id.imgDislike).performClick();
        AppDriver.waitFor(() -> text(activity, R.id.tvDisLike).equals("0"));
        assertEquals(R.drawable.ic_thumb_down_grey_700_36dp, icon(activity, R.id.imgDislike));
    }

    @Test
    public void bookmarkTogglesAndThePostJoinsTheFavourites() {
        Activity activity = openPost("09123000003", R.id.rvNewPost, 2);
        activity.findViewById(R.id.imgFavorite).performClick();
        AppDriver.waitFor(() -> icon(activity, R.id.imgFavorite) == R.drawable.ic_bookmark_grey_700_36dp);
        // The third new-post row is post 9; after bookmarking, it appears on the first favourites
        // page, and after the second tap it is gone.
        assertTrue(call("GET", "favorite?page=1").toString().contains("\"post_id\":9"));
        activity.findViewById(R.id.imgFavorite).performClick();
        AppDriver.waitFor(() -> icon(activity, R.id.imgFavorite) == R.drawable.ic_bookmark_border_grey_700_36dp);
        assertFalse(call("GET", "favorite?page=1").toString().contains("\"post_id\":9"));
    }

    @Test
    public void commentsPageOnScrollNewOneOnTopAndReportSendsReason() {
        // A separate user first posts 11 comments on post 7; openPost then signs in another user,
        // so later call()s act as that user.
        token = AppDriver.signIn(server, "09123000014");
        for (int i = 1; i <= 11; i++) {
            call("POST", "comment?id=7&content=c" + i);
        }
        Activity activity = openPost("09123000004", R.id.rvNewPost, 3);
        RecyclerView comments = activity.findViewById(R.id.rvComment);
        // All 11 existing comments are loaded before the new one is added.
        AppDriver.waitFor(() -> comments.getAdapter().getItemCount() == 11);
        activity.findViewById(R.id.fabComment).performClick();
        sendCommentInDialog("نظر تازه");
        AppDriver.waitFor(() -> comments.getAdapter().getItemCount() == 12);
        // The new comment is placed at the top, at position 0.
        assertEquals("نظر تازه", text(row(activity, R.id.rvComment, 0), R.id.tvContent));
        row(activity, R.id.rvComment, 1).findViewById(R.id.imgReport).performClick();
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the second reason in the report dialog.
        shadowOf(reasons).clickOnItem(1);
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("\u0628\u0627 \u062a\u0634\u06a9\u0631"));
        // The report is stored as a message whose body ends with the reason text and the reported
        // post id, 7.
        assertTrue(call("POST", "message").getAsJsonArray("list").get(0).getAsJsonObject().get("body").getAsString()
                .endsWith("\u0645\u0637\u0627\u0644\u0628 \u063a\u064a\u0631 \u0627\u062e\u0644\u0627\u0642\u064a \u0648\u06cc\u062f\u06cc\u0648 \u0634\u0645\u0627\u0631\u0647 : 7"));
        // With the network off, the comment fails with the error toast and the list keeps its 12
        // rows.
        AppDriver.offline(true);
        activity.findViewById(R.id.fabComment).performClick();
        sendCommentInDialog("نظر بی شبکه");
        AppDriver.settle();
        assertEquals("خطایی رخ داده است", ShadowToast.getTextOfLatestToast());
        assertEquals(12, comments.getAdapter().getItemCount());
    }

    @Test
    public void emptyCommentsOfferTheFirstCommentWhichThenShows() {
        // The sixth new-post row has no comments, so the comment layout shows the empty text and a
        // button instead of rows.
        Activity activity = openPost("09123000005", R.id.rvNewPost, 5);
        Button first = find(activity.findViewById(R.id.layoutComment), Button.class);
        assertEquals(Arrays.asList("\u062a\u0627 \u0628\u0647 \u062d\u0627\u0644 \u0646\u0638\u0631\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a ",
                "\u062b\u0628\u062a \u0627\u0648\u0644\u06cc\u0646 \u0646\u0638\u0631"), AppDriver.texts(activity.findViewById(R.id.layoutComment)));
        first.performClick();
        sendCommentInDialog("اولین نظر");
        AppDriver.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rvComment)).getAdapter().getItemCount() == 1);
        assertTrue(row(activity, R.id.rvComment, 0).isShown());
        // After the first comment, its row is shown and the button is hidden.
        assertFalse(first.isShown());
    }

    @Test
    public void upAndDownVotesMoveTheCommentCounts() {
        Activity activity = openPost("09123000006", R.id.rvNewPost, 4);
        View comment = row(activity, R.id.rvComment, 0);
        String up = text(comment, R.id.tvUp);
        comment.findViewById(R.id.imgRateUp).performClick();
        // The row is looked up again after each click instead of reusing comment, and the up count
        // must rise by 1.
        AppDriver.waitFor(() -> text(row(activity, R.id.rvComment, 0), R.id.tvUp).equals(String.valueOf(Integer.parseInt(up) + 1)));
        String down = text(row(activity, R.id.rvComment, 0), R.id.tvDown);
        row(activity, R.id.rvComment, 0).findViewById(R.id.imgRateDown).performClick();
        AppDriver.waitFor(() -> text(row(activity, R.id.rvComment, 0), R.id.tvDown).equals(String.valueOf(Integer.parseInt(down) + 1)));
        // A down vote raises the down count by 1 and leaves the up count where the up vote put it.
        assertEquals(up, text(row(activity, R.id.rvComment, 0), R.id.tvUp));
    }

    @Test
    public void relatedPodcastPlaysAndMovesTheWholeScreenToIt() {
        Activity activity = openPost("09123000007", R.id.rvRadio, 0);
        // The first radio row is post 10, played from its podcast file.
        assertEquals("https://videoapp.example/storage/podcasts/10.mp3", player(activity).getMediaSource().getUri().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvRelated)).getAdapter().getItemCount());
        row(activity, R.id.rvRelated, 0).performClick();
        // Tapping the first related item reloads the same screen for post 8: title, audio,
        // playback, related list and comments all follow it.
        AppDriver.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rvRelated)).getAdapter().getItemCount() == 3);
        assertEquals(call("GET", "posts/8").get("title").getAsString(), text(activity, R.id.tvTitle));
        assertEquals("https://videoapp.example/storage/podcasts/8.mp3", player(activity).getMediaSource().getUri().toString());
        assertTrue(player(activity).isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertTrue(row(activity, R.id.rvComment, 0).isShown());
    }

    @Test
    public void afterARelatedPostShareBookmarkCommentAndWatchTargetIt() {
        Activity activity = openPost("09123000008", R.id.rvNewPost, 0);
        row(activity, R.id.rvRelated, 0).performClick();
        // Post 12's first related item is post 11; each action that follows must target 11 and not
        // 12.
        AppDriver.waitFor(() -> text(activity, R.id.tvTitle).equals(title(11)));
        activity.findViewById(R.id.imgShare).performClick();
        assertTrue(sharedText().endsWith("video?id=11"));
        activity.findViewById(R.id.imgFavorite).performClick();
        AppDriver.waitFor(() -> icon(activity, R.id.imgFavorite) == R.drawable.ic_bookmark_grey_700_36dp);
        assertTrue(call("GET", "posts/11").get("FavoriteByAuthUser").getAsBoolean());
        activity.findViewById(R.id.fabComment).performClick();
        sendCommentInDialog("برای پست مرتبط");
        AppDriver.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rvComment)).getAdapter().getItemCount() == 1);
        assertTrue(call("GET", "comment?id=11&page=1").toString().contains("برای پست مرتبط"));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Ten seconds of playback report watching against post 11 only, so post 12 stays at 0.
        AppDriver.waitFor(() -> watched(11) == 16);
        assertEquals(0, watched(12));
    }

    @Test
    public void shareSendsTheTitleAndThePostLink() {
        Activity activity = openPost("09123000009", R.id.rvNewPost, 0);
        activity.findViewById(R.id.imgShare).performClick();
        // Share text is the shareVideo string, then the title, a newline and the post link with
        // its id.
        assertEquals(activity.getString(R.string.shareVideo) + title(12) + "\nhttps://videoapp.example/app/video?id=12", sharedText());
    }

    @Test
    public void fullScreenTurnsAndHidesTheBarsAndBackReturnsToPortraitFirst() {
        Activity activity = openPost("09123000010", R.id.rvNewPost, 0);
        activity.findViewById(R.id.exo_fullscreen).performClick();
        // The full-screen button only requests landscape; Robolectric does not rotate by itself,
        // so rotate() delivers the change.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        rotate(activity, Configuration.ORIENTATION_LANDSCAPE);
        assertFalse(activity.findViewById(R.id.toolbar).isShown());
        assertFalse(activity.findViewById(R.id.fabComment).isShown());
        // In landscape the toolbar and comment button are hidden and the player's parent takes
        // MATCH_PARENT (-1) height.
        assertEquals(-1, activity.findViewById(R.id.parent_view).getLayoutParams().height);
        // The first back press only returns to portrait and stays on the player; the second one
        // leaves for the main page.
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        rotate(activity, Configuration.ORIENTATION_PORTRAIT);
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertTrue(AppDriver.shownFragment(activity) instanceof PlayerFragment);
        activity.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof MainFragment);
    }

    @Test
    public void expertProfileShowsTheExpertBioVideoAndPostsEachOfWhichOpensInThePlayer() {
        token = AppDriver.signIn(server, "09123000011");
        Activity activity = AppDriver.launch(null);
        row(activity, R.id.rvNokoExpert, 0).performClick();
        // The expert screen is ready once it shows and its list holds 6 videos.
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof ExpertFragment
                && ((RecyclerView) activity.findViewById(R.id.rvExpertVideo)).getAdapter().getItemCount() == 6);
        JsonObject expert = call("GET", "expert").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(expert.get("name").getAsString(), text(activity, R.id.tvNameExpert));
        // Glide stores its request on the image view under this tag; its text must include the
        // expert's image path.
        assertTrue(String.valueOf(activity.findViewById(R.id.imgExpert).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains("users/101/" + expert.get("image").getAsString()));
        assertEquals(expert.getAsJsonObject("info").get("certificate").getAsString(), text(activity, R.id.tvSpecialty));
        assertEquals(expert.getAsJsonObject("info").get("bio").getAsString(), text(activity, R.id.tvBio));
        assertEquals("https://media.example/storage/" + expert.getAsJsonObject("info").getAsJsonObject("data").get("video").getAsString(),
                shadowOf((VideoView) activity.findViewById(R.id.videoview)).getVideoURIString());
        ExpandableLayout bio = activity.findViewById(R.id.expandable_layout);
        // The more button toggles the bio open and then closed.
        activity.findViewById(R.id.btnMoreExpert).performClick();
        assertTrue(bio.isExpanded());
        activity.findViewById(R.id.btnMoreExpert).performClick();
        assertFalse(bio.isExpanded());
        // The first two videos are opened in turn; each must play the post whose title was shown
        // on its row, and back returns to the expert.
        for (int position = 0; position < 2; position++) {
            String title = text(row(activity, R.id.rvExpertVideo, position), R.id.tvTitle);
            row(activity, R.id.rvExpertVideo, position).performClick();
            AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof PlayerFragment);
            JsonObject post = call("GET", "posts/" + ((Post) AppDriver.shownFragment(activity).getArguments().getSerializable("item")).getId());
            assertEquals(title + " " + title, post.get("title").getAsString() + " " + text(activity, R.id.tvTitle));
            assertTrue(player(activity).getMediaSource().getUri().toString().endsWith(post.get("video").getAsString()));
            activity.onBackPressed();
            AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof ExpertFragment);
        }
    }

    @Test
    public void introVideoPlaysAndSkipOpensTheChatOnce() throws Exception {
        Activity activity = openPaidPackage("09123000012");
        // The intro video of the paid package plays as soon as its screen opens.
        assertTrue(player(activity).getMediaSource().getUri().toString().startsWith("https://app.example/storage/"));
        assertTrue(player(activity).isPlaying());
        // Paused and resumed again, as under another app's window, the screen plays on.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        assertFalse(player(activity).isPlaying());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        // onPostResume is protected in Activity, so it is called by reflection to resume the
        // fragments after callActivityOnResume.
        Method resumeFragments = Activity.class.getDeclaredMethod("onPostResume");
        resumeFragments.setAccessible(true);
        resumeFragments.invoke(activity);
        AppDriver.settle();
        assertTrue(player(activity).isPlaying());
        activity.findViewById(R.id.tvSkip).performClick();
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof PrivateMessageFragment);
        // Skipping opens the chat and stores the expert-view flag.
        assertTrue(prefs().isExpertView());
    }

    @Test
    public void introVideoEndOpensTheChatAndIsNotShownAgain() {
        Activity activity = openPaidPackage("09123000013");
        // Sixty seconds of clock lets the intro reach its end, which opens the chat just as
        // skipping does.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof PrivateMessageFragment);
        assertTrue(prefs().isExpertView());
        Activity again = AppDriver.launch(null);
        again.findViewById(R.id.imgInbox).performClick();
        // After a relaunch, the same service row goes straight to the chat, because the stored
        // flag skips the intro.
        row(again, R.id.rvActiveService, 0).performClick();
        AppDriver.waitFor(() -> AppDriver.shownFragment(again) instanceof PrivateMessageFragment);
    }

    /** Signs in, launches, waits for the home list and taps its row. */
    private Activity openPost(String mobile, int listId, int position) {
        token = AppDriver.signIn(server, mobile);
        Activity activity = AppDriver.launch(null);
        RecyclerView list = activity.findViewById(listId);
        // Waits for the adapter to reach the position, then scrolls so that row() can find a bound
        // holder.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        row(activity, listId, position).performClick();
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof PlayerFragment);
        return activity;
    }

    /** Marks package 1 paid, then opens it from the services screen as the user does. */
    private Activity openPaidPackage(String mobile) {
        token = AppDriver.signIn(server, mobile);
        // The package is marked paid before launch so that it is listed among the active services.
        server.markPackagePaid(mobile, 1);
        Activity activity = AppDriver.launch(null);
        // Waits for the home data to load, as signalled by the stored banners, before opening the
        // inbox.
        AppDriver.waitFor(() -> prefs().getBanners() != null);
        activity.findViewById(R.id.imgInbox).performClick();
        row(activity, R.id.rvActiveService, 0).performClick();
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof VideoPlayerFragment);
        return activity;
    }

    private static void sendCommentInDialog(String comment) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Fills the dialog's first EditText and confirms with the positive button; it acts on the
        // latest dialog, so it must follow the tap that opens one.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(comment);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void rotate(Activity activity, int orientation) {
        // Works on a copy so that the activity's current configuration object is not changed in
        // place.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = orientation;
        activity.onConfigurationChanged(config);
    }

    private static String sharedText() {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Sharing starts a chooser; the actual send intent, and with it the text, is carried in
        // its EXTRA_INTENT.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static SimpleExoPlayer player(Activity activity) {
        return (SimpleExoPlayer) ((PlayerView) activity.findViewById(R.id.video_view)).getPlayer();
    }

    private static int icon(Activity activity, int id) {
        // Robolectric records the resource id each drawable was made from, which identifies the
        // icon that is showing.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String title(int postId) {
        return call("GET", "posts/" + postId).get("title").getAsString();
    }

    private int watched(int postId) {
        // The watch progress the server has stored for the signed-in user.
        return call("GET", "posts/" + postId).get("WatchByAuthUser").getAsInt();
    }

    /** Asks the back end directly, as the signed-in user, to see what the app stored there. */
    private JsonObject call(String method, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + token);
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // A reply that is a bare JSON array is wrapped as {"list": ...}, so one JsonObject
            // return type serves both shapes; callers read such replies through
            // getAsJsonArray("list").
            return new Gson().fromJson(body.startsWith("[") ? "{\"list\":" + body + "}" : body, JsonObject.class);
        } catch (IOException e) {
            // Error statuses make getInputStream throw; the exception is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }

    private static View row(Activity activity, int listId, int position) {
        // Unlike openPost, this does not scroll, so it only reaches rows that are already laid
        // out; it waits for the list to exist and for the holder to be bound.
        AppDriver.waitFor(() -> activity.findViewById(listId) != null
                && ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position) != null);
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

}

/*
 * Exercises the main screen's shell against one back end started for the class: drawer items,
 * logout, incoming links, back-to-exit, the contact and about screens, the pregnancy tools, the
 * chat image viewer and push handling. signInAs registers each test's own mobile through the API
 * with a fixed profile, so header texts are predictable, and returns the invite code. drawer picks
 * a menu item and returns the intent of any activity it started. Screens reached through such
 * intents are then built by Robolectric from that captured intent. openLink resolves a link
 * through the package manager before starting MainActivity with it, openChat reaches a paid
 * package's chat, and listen collects what the app posts on its bus.
 */
package ir.telsarex.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;
import ir.telsarex.app.api.ApiClient;
import ir.telsarex.app.di.network.NetworkModule;
import ir.telsarex.app.pojo.ChatMessage;
import ir.telsarex.app.services.bus.BusProvider;
import ir.telsarex.app.services.bus.SupportEvent;
import ir.telsarex.app.ui.Main.MainActivity;
import ir.telsarex.app.ui.mainpage.MainFragment;
import ir.telsarex.app.ui.about.AboutFragment;
import ir.telsarex.app.ui.chat.PrivateMessageFragment;
import ir.telsarex.app.ui.child.ChildFragment;
import ir.telsarex.app.ui.contact.ContactActivity;
import ir.telsarex.app.ui.myexpert.MyExpert;
import ir.telsarex.app.ui.myprofile.MyProfileFragment;
import ir.telsarex.app.ui.player.PlayerFragment;
import ir.telsarex.app.ui.register.RegisterActivity;
import ir.telsarex.app.ui.tools.ToolsFragment;
import ir.telsarex.app.ui.transaction.MyTransactionFragment;
import ir.telsarex.app.ui.userprofile.UserFragment;
import okhttp3.OkHttpClient;

import static ir.telsarex.app.AppDriver.pickDate;
import static ir.telsarex.app.AppDriver.prefs;
import static ir.telsarex.app.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's shell, contact, about, tools, image viewer and push jobs, from the app's start against the back end on loopback. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * Shared by every test; it is static because the static class hooks start and stop it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The base URL is set as the property before any test launches the app, so the app reaches
        // this server.
        server = BackendServer.start(0);
        System.setProperty("noko.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void mainShellShowsHeaderInviteAndBadgeAndOpensDrawerItems() {
        // The invite code comes back from the profile update inside signInAs and is checked
        // against the main screen and the share text.
        String inviteCode = signInAs("09122000001");
        Activity main = AppDriver.launch(null);
        View header = ((NavigationView) main.findViewById(R.id.navigationView)).getHeaderView(0);
        assertEquals("09122000001", text(header, R.id.txtMobile));
        assertEquals("مریم | تهران", text(header, R.id.txtUsername));
        // A Glide target in the tag shows an image load was started for the profile picture.
        assertNotNull(header.findViewById(R.id.imgUserProfile).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertEquals(inviteCode, text(main, R.id.tvInviteCode));
        // unseenInboxCount is static on MainActivity, so it outlives any one instance. The
        // relaunch at the end must leave it at 1 rather than count again.
        AppDriver.waitFor(() -> MainActivity.unseenInboxCount == 1);
        Menu menu = ((NavigationView) main.findViewById(R.id.navigationView)).getMenu();
        // A user with no paid package must not see the drawer items for paid users.
        for (int vipItem : new int[]{R.id.mnu_hampa, R.id.mnu_my_profile, R.id.mnu_transaction}) {
            assertFalse(menu.findItem(vipItem).isVisible());
        }
        // About and contact start activities, so their captured intents are checked by target
        // class name.
        assertEquals(AboutFragment.class.getName(), drawer(main, R.id.mnu_about).getComponent().getClassName());
        assertEquals(ContactActivity.class.getName(), drawer(main, R.id.mnu_contact).getComponent().getClassName());
        // Share goes through a chooser. The real send intent, with the invite text, sits in
        // EXTRA_INTENT.
        Intent share = drawer(main, R.id.mnu_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("نوکو را نصب کنید و هنگام ثبت نام این کد معرف را وارد کنید: " + inviteCode, share.getStringExtra(Intent.EXTRA_TEXT));
        // Profile and child swap fragments in place; the check is on the fragment shown
        // afterwards.
        drawer(main, R.id.mnu_profile);
        assertTrue(AppDriver.shownFragment(main) instanceof UserFragment);
        drawer(main, R.id.mnu_my_child);
        assertTrue(AppDriver.shownFragment(main) instanceof ChildFragment);
        AppDriver.launch(null);
        assertEquals(1, MainActivity.unseenInboxCount);
    }

    @Test
    public void logoutAsksThenClearsSessionAndReturnsToRegistration() {
        signInAs("09122000002");
        Activity main = AppDriver.launch(null);
        // Logout starts nothing until confirmed, so drawer returns null here.
        assertNull(drawer(main, R.id.mnu_logout));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After confirming, the next screen is registration, main finishes, and the token
        // preference is reset to "none".
        assertEquals(RegisterActivity.class, AppDriver.follow(main).getClass());
        assertTrue(main.isFinishing());
        assertEquals("none", prefs().getStringPreference("token"));
    }

    @Test
    public void postLinkArrivingWhileTheAppIsOpenOpensThatPostInThePlayer() {
        signInAs("09122000003");
        AppDriver.launch(null);
        // A link whose id is a number opens the player with that post, whose title must appear
        // among the shown texts.
        Activity main = openLink("https://videoapp.example/app/video?id=2");
        AppDriver.waitFor(() -> AppDriver.shownFragment(main) instanceof PlayerFragment);
        assertTrue(AppDriver.texts(AppDriver.shownFragment(main).getView()).contains("ویتامین ها و مکمل های بارداری"));
        // An id that is not a number leaves the new instance on the home fragment.
        Activity home = openLink("https://videoapp.example/app/video?id=abc");
        AppDriver.settle();
        assertTrue(AppDriver.shownFragment(home) instanceof MainFragment);
    }

    @Test
    public void paymentReturnArrivingWhileTheAppIsOpenShowsItsToast() {
        signInAs("09122000004");
        AppDriver.launch(null);
        // Each status value in the return link maps to its own toast, checked one after the other.
        String[][] cases = {{"success", "خرید با موفقیت انجام شد"}, {"fail", "خرید ناموفق"}};
        for (String[] c : cases) {
            openLink("https://portal.example/bank/return?status=" + c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesAndOnceOnlyWarns() {
        signInAs("09122000005");
        Activity main = AppDriver.launch(null);
        // The first back only warns, and the activity stays. The second back comes straight after,
        // well within the two-second window, so it finishes.
        main.onBackPressed();
        assertEquals("برای خروج یکبار دیگر بازگشت را بزنید", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void vipDrawerItemsShowAfterAPaidPackageAndOpenTheirScreens() {
        // openChat pays package 3 and opens its chat, which stores the VIP token. A new launch is
        // needed for the drawer to show the items for paid users.
        Activity main = openChat("09122000009");
        assertNotNull(prefs().getVipToken());
        main = AppDriver.launch(null);
        Menu menu = ((NavigationView) main.findViewById(R.id.navigationView)).getMenu();
        for (int vipItem : new int[]{R.id.mnu_hampa, R.id.mnu_my_profile, R.id.mnu_transaction}) {
            assertTrue(menu.findItem(vipItem).isVisible());
        }
        drawer(main, R.id.mnu_hampa);
        assertTrue(AppDriver.shownFragment(main) instanceof MyExpert);
        drawer(main, R.id.mnu_transaction);
        assertTrue(AppDriver.shownFragment(main) instanceof MyTransactionFragment);
        drawer(main, R.id.mnu_my_profile);
        assertTrue(AppDriver.shownFragment(main) instanceof MyProfileFragment);
    }

    @Test
    public void contactLinksStartTheirIntentsAndSendingConfirmsAndClearsTheBox() {
        signInAs("09122000006");
        Activity main = AppDriver.launch(null);
        // The screen is built from the intent the drawer captured. The controller is kept so the
        // test can tear the screen down later.
        ActivityController<ContactActivity> screen = Robolectric.buildActivity(ContactActivity.class, drawer(main, R.id.mnu_contact)).setup();
        Activity contact = screen.get();
        contact.findViewById(R.id.imgChildEmail).performClick();
        // The email icon wraps a text/plain intent in a chooser. The address is the first element
        // of EXTRA_EMAIL.
        Intent chooser = next();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", mail.getType());
        assertEquals("kids@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        contact.findViewById(R.id.imgParentInstagram).performClick();
        Intent instagram = next();
        // The social link is aimed at one app package explicitly, with the profile URL as its
        // data.
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("https://instagram.com/_u/sample.account", instagram.getDataString());
        contact.findViewById(R.id.imgParentTelegram).performClick();
        assertEquals("https://telegram.me/SupportAccount", next().getDataString());
        TextView body = contact.findViewById(R.id.edtBody);
        body.setText("سوال درباره بسته ها");
        // Sending shows a confirmation dialog. Its OK button must clear the message box.
        contact.findViewById(R.id.btnSend).performClick();
        AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog answered = ShadowAlertDialog.getLatestAlertDialog();
        answered.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("", body.getText().toString());
        // Closed while the server is still on a second message: its answer finds no screen.
        body.setText("سوال دوم");
        // The lock on the server object is held across the send and the screen's teardown. As the
        // comment above says, the answer then comes back with no screen. After settling, the
        // latest dialog must still be the first one, so no dialog was shown for the late answer.
        synchronized (server) {
            contact.findViewById(R.id.btnSend).performClick();
            screen.pause().stop().destroy();
        }
        AppDriver.settle();
        assertSame(answered, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void contactRefusesAnEmptyMessage() {
        signInAs("09122000011");
        Activity main = AppDriver.launch(null);
        Activity contact = Robolectric.buildActivity(ContactActivity.class, drawer(main, R.id.mnu_contact)).setup().get();
        // An empty message gives a toast, and no dialog is ever created.
        contact.findViewById(R.id.btnSend).performClick();
        AppDriver.settle();
        assertEquals("لطفا درخواست خود را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aboutShowsItsText() {
        signInAs("09122000007");
        Activity main = AppDriver.launch(null);
        Activity about = Robolectric.buildActivity(AboutFragment.class, drawer(main, R.id.mnu_about)).setup().get();
        // The about screen shows the about_us string resource unchanged.
        assertEquals(main.getString(R.string.about_us), text(about, R.id.tvAboutus));
    }

    @Test
    public void toolsGiveGestationalAgeAndDueDateFromThePickedDate() {
        signInAs("09122000008");
        Activity main = AppDriver.launch(null);
        // The favorite icon opens the tools fragment in place.
        main.findViewById(R.id.imgFavorite).performClick();
        AppDriver.settle();
        View tools = AppDriver.shownFragment(main).getView();
        assertTrue(AppDriver.shownFragment(main) instanceof ToolsFragment);
        // Each tool's button, pressed before a date is picked, only toasts. Neither result layout
        // is shown.
        for (int button : new int[]{R.id.btnAgeTools, R.id.btnDeliveryTools}) {
            tools.findViewById(button).performClick();
            assertEquals("لطفا تاریخ را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(tools.findViewById(R.id.layoutAgeTools).isShown() || tools.findViewById(R.id.layoutResultDelivery).isShown());
        // days is incremented before use, so the first try is 45 days back. The loop steps back
        // one day at a time until the Persian day of month is at most 29. If 45 days ago fell on
        // the 30th, days becomes 46, and so on.
        int days = 44;
        // The calendar keyword in the ULocale makes ICU use the Persian calendar for the fields
        // read below.
        Calendar lmp = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
        do {
            lmp.setTimeInMillis(System.currentTimeMillis() - ++days * 86400000L);
        } while (lmp.get(Calendar.DAY_OF_MONTH) > 29);
        // ICU months start at zero, so one is added for the picker. The expected result is whole
        // weeks and leftover days: 45 days gives week 6, day 3.
        pickDate(tools.findViewById(R.id.edtAgeTools), lmp.get(Calendar.YEAR), lmp.get(Calendar.MONTH) + 1, lmp.get(Calendar.DAY_OF_MONTH));
        tools.findViewById(R.id.btnAgeTools).performClick();
        assertEquals(" سن بارداری شما هفته " + days / 7 + " و روز " + days % 7 + " می باشد", text(tools, R.id.tvResultAgeTools));
        // The field must show the date without zero padding, and the due-date result must contain
        // the expected date in 1403.
        pickDate(tools.findViewById(R.id.edtDateDelivery), 1402, 5, 1);
        assertEquals("1402/5/1", text(tools, R.id.edtDateDelivery));
        tools.findViewById(R.id.btnDeliveryTools).performClick();
        assertTrue(text(tools, R.id.tvResultDelivery).contains("8 اردیبهشت 1403"));
    }

    @Test
    public void chatImageShowsFullScreenAndSavesToGallery() throws Exception {
        Activity main = openChat("09122000010");
        File png = new File(main.getCacheDir(), "photo.png");
        // An 8×8 PNG written to the cache directory stands as the picked image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The read permission is granted up front, so the attach flow starts the picker straight
        // away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ((ViewGroup) main.findViewById(R.id.input)).getChildAt(0).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        AppDriver.settle();
        // Set up after the upload, so the full-screen load reads the uploaded bytes from the back
        // end.
        serveMediaHostFromServer();
        RecyclerView messages = main.findViewById(R.id.messagesList);
        messages.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.settle();
        // Full-screen view hides the toolbar, and the wait holds until a decoded bitmap is shown.
        assertEquals(View.GONE, main.findViewById(R.id.toolbar).getVisibility());
        ImageView full = main.findViewById(R.id.imgFullScreen);
        AppDriver.waitFor(() -> full.getDrawable() instanceof BitmapDrawable);
        main.findViewById(R.id.imgSaveToGallery).performClick();
        // Saving inserts into MediaStore. The first insert's display name must start with "noko".
        ContentValues saved = shadowOf(main.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("noko"));
    }

    @Test
    public void dataMessagePostsChatMessageOnBusAndCreatesItsChannel() {
        List<Object> posted = listen();
        // Arguments are key/value pairs of the push data. The expected JSON shows user_image
        // mapped to image, conversation_id to the number conversationId, and user_id to a number.
        AppDriver.push("message", "سلام", "user", "دکتر", "type", "text", "user_image", "a.png", "conversation_id", "7", "user_id", "3");
        assertEquals("{\"message\":\"سلام\",\"user\":\"دکتر\",\"type\":\"text\",\"image\":\"a.png\",\"conversationId\":7,\"user_id\":3}",
                new Gson().toJson(posted.get(0)));
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Handling the push also creates the "news" notification channel.
        assertNotNull(notifications.getNotificationChannel("news"));
    }

    @Test
    public void supportExtraPostsSupportEvent() {
        List<Object> posted = listen();
        // A raw receive broadcast with only the support extra must post a SupportEvent.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("support", "1"));
        AppDriver.settle();
        assertTrue(posted.get(0) instanceof SupportEvent);
    }

    @Test
    public void pushWithoutItsDataPostsNothing() {
        List<Object> posted = listen();
        // A message without its sender fields, a notification body alone, and a broadcast with
        // just a body each post nothing.
        AppDriver.push("message", "سلام", "conversation_id", "7");
        AppDriver.push("gcm.notification.body", "سلام");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("body", "1"));
        AppDriver.settle();
        assertTrue(posted.isEmpty());
    }

    /**
     * A link from outside, as Android routes it while the app is open: to the one activity whose filters match it, which,
     * in the standard launch mode, starts anew on top and reads the link in its start.
     */
    private static Activity openLink(String url) {
        // BROWSABLE is added, as it is for links opened from a browser, so only filters accepting
        // that category match.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> targets = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, PackageManager.MATCH_DEFAULT_ONLY);
        // The url is the assertion message, so a failure names the link that resolved to the wrong
        // number of targets.
        assertEquals(url, 1, targets.size());
        // LAUNCH_MULTIPLE is the standard launch mode. A new instance reads the link while
        // starting, which is why a fresh MainActivity is built with it.
        assertEquals(MainActivity.class.getName() + " " + ActivityInfo.LAUNCH_MULTIPLE,
                targets.get(0).activityInfo.name + " " + targets.get(0).activityInfo.launchMode);
        return Robolectric.buildActivity(MainActivity.class, link).setup().get();
    }

    /** Collects what the app posts on its bus. */
    private static List<Object> listen() {
        List<Object> posted = new ArrayList<>();
        // Otto routes each post to the @Subscribe method whose single parameter type matches the
        // event.
        BusProvider.getBus().register(new Object() {
            @Subscribe
            public void chat(ChatMessage message) {
                posted.add(message);
            }

            @Subscribe
            public void support(SupportEvent event) {
                posted.add(event);
            }
        });
        return posted;
    }

    /** Signs the mobile in, names the user مریم in تهران and stores the mobile as registration does; returns the invite code. */
    private static String signInAs(String mobile) {
        // The token from sign-in authorizes the profile update below.
        String token = AppDriver.signIn(server, mobile);
        prefs().setMobile(mobile);
        // Adds the bearer header to every request the client sends.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        ApiClient api = NetworkModule.provideApiService(NetworkModule.provideRetrofit(server.baseUrl(),
                NetworkModule.provideConverterFactory(NetworkModule.provideGson()), NetworkModule.provideCallAdapterFactory(), client));
        // blockingFirst waits for the update's first response. These fixed values give the header
        // text and invite code the tests check.
        return api.updateUser("مریم", "female", "single", "1370/1/1", 1).blockingFirst().getInvite_code();
    }

    /** Chooses the drawer item; returns the activity it started, if any. */
    private static Intent drawer(Activity main, int item) {
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        // Settling lets the chosen item's action run before its started intent is read.
        AppDriver.settle();
        return next();
    }

    private static Intent next() {
        // Takes the next started-activity intent from the shadow application, or null when none
        // was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Marks package 3 paid for a new user, launches the app and opens the package's chat from the services screen. */
    private static Activity openChat(String mobile) {
        signInAs(mobile);
        // Package 3 is paid on the back end before launch, so the services screen lists it as
        // active.
        server.markPackagePaid(mobile, 3);
        Activity main = AppDriver.launch(null);
        main.findViewById(R.id.imgInbox).performClick();
        AppDriver.settle();
        RecyclerView active = main.findViewById(R.id.rvActiveService);
        // The active row's holder is waited for, since it is bound only after the list loads.
        AppDriver.waitFor(() -> active.findViewHolderForAdapterPosition(0) != null);
        active.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.waitFor(() -> AppDriver.shownFragment(main) instanceof PrivateMessageFragment);
        return main;
    }

    /** The media host can't be had: Glide gets the files stored on the back end instead. */
    private static void serveMediaHostFromServer() {
        // Replaces every GlideUrl-to-InputStream loader in the registry, so from here on all URL
        // loads go through this factory.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                                // The media host prefix is removed to get the file name the back
                                // end stored at upload.
                                String name = url.toStringUrl().replace("https://media-host.example/storage/", "");
                                return new LoadData<>(url, new DataFetcher<InputStream>() {
                                    @Override
                                    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                                        // The bytes are handed over at once from the server's
                                        // store; there is no real request to cancel or clean up.
                                        callback.onDataReady(new ByteArrayInputStream(server.uploadedFile(name)));
                                    }

                                    @Override
                                    public void cleanup() {
                                    }

                                    @Override
                                    public void cancel() {
                                    }

                                    @Override
                                    public Class<InputStream> getDataClass() {
                                        return InputStream.class;
                                    }

                                    @Override
                                    public DataSource getDataSource() {
                                        // Marks the data as remote, as it would be from the real
                                        // media host.
                                        return DataSource.REMOTE;
                                    }
                                });
                            }

                            @Override
                            public boolean handles(GlideUrl url) {
                                // Accepts every URL, so no load falls through to another loader.
                                return true;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }
}

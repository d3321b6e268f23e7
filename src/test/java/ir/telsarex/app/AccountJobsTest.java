package ir.telsarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import ir.telsarex.app.pojo.UserModel;
import ir.telsarex.app.ui.Main.MainActivity;
import ir.telsarex.app.ui.intro.IntroActivity;
import ir.telsarex.app.ui.register.RegisterActivity;
import ir.telsarex.app.ui.splash.SplashActivity;

import static ir.telsarex.app.AppDriver.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 4 of issue 11: splash routing, registration by phone, Google sign-in, intro. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("noko.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String deviceToken() {
        return FirebaseInstanceId.getInstance().getInstanceId().getResult(RuntimeException.class).getToken();
    }

    /** The back end's own record of a user (the test server has no call that shows the device token). */
    private static JsonObject serverUser(int id) throws ReflectiveOperationException {
        return AppDriver.table(server, "users").get(id);
    }

    private static void startSplash(Bundle extras) {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, extras == null ? intent : intent.putExtras(extras)).setup();
        AppDriver.settle();
    }

    private static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** From the app's start: types the mobile, ticks the rules box and asks for the code. */
    private static RegisterActivity askCode(String mobile) {
        RegisterActivity activity = (RegisterActivity) AppDriver.launch(null);
        EditText edtMobile = activity.findViewById(R.id.edtMobile);
        shadowOf(activity).setCurrentFocus(edtMobile);
        edtMobile.setText(mobile);
        activity.findViewById(R.id.chkRules).performClick();
        activity.findViewById(R.id.btnRegister).performClick();
        AppDriver.waitFor(() -> server.lastCode(mobile) != null);
        return activity;
    }

    /** From the app's start: ticks the rules box and signs in with the account the Google stand-in makes. */
    private static Activity signInWithGoogle() {
        RegisterActivity activity = (RegisterActivity) AppDriver.launch(null);
        activity.findViewById(R.id.chkRules).performClick();
        activity.findViewById(R.id.btnLoginWithGoogle).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        nextStarted();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        return AppDriver.follow(activity);
    }

    @Test
    public void splashOpensMainAfterDelayAndStoresUserFetchedWithDeviceToken() throws Exception {
        AppDriver.signIn(server, "09123000001");
        startSplash(null);
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        UserModel user = prefs().getUserModel();
        assertEquals("09123000001", user.getMobile());
        assertEquals(serverUser(user.getId()).get("invite_code").getAsString(), prefs().getInviteCode());
        assertEquals(deviceToken(), serverUser(user.getId()).get("fcm_token").getAsString());
    }

    @Test
    public void splashOpensMainAtOnceWithConversationExtras() {
        Bundle extras = new Bundle();
        extras.putString("conversation_id", "7");
        extras.putString("invite_count", "3");
        startSplash(extras);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("conversation_id"));
        assertEquals("3", next.getStringExtra("invite_count"));
    }

    @Test
    public void phoneRegistrationWithTimerResendAndInviteCodeOpensIntro() throws Exception {
        int inviterCount = serverUser(201).get("invite_count").getAsInt();
        RegisterActivity activity = askCode("09123000002");
        assertEquals(1, ((ViewFlipper) activity.findViewById(R.id.Fliper)).getDisplayedChild());
        assertTrue(Integer.parseInt(AppDriver.texts(activity.findViewById(R.id.txtTime)).get(0)) >= 59);
        assertFalse(activity.findViewById(R.id.btnRetry).isEnabled());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(activity.findViewById(R.id.btnRetry).isEnabled());
        String first = server.lastCode("09123000002");
        activity.findViewById(R.id.btnRetry).performClick();
        // A new code is a new string, even when its digits happen to repeat.
        AppDriver.waitFor(() -> first != server.lastCode("09123000002"));
        activity.findViewById(R.id.chkInvite).performClick();
        ((EditText) activity.findViewById(R.id.edtInviteCode)).setText("MARYAM");
        ((EditText) activity.findViewById(R.id.edtCode)).setText(server.lastCode("09123000002"));
        assertEquals(IntroActivity.class, AppDriver.follow(activity).getClass());
        UserModel user = prefs().getUserModel();
        assertEquals("09123000002", user.getMobile());
        assertNotEquals("none", prefs().getStringPreference("token"));
        assertEquals(deviceToken(), serverUser(user.getId()).get("fcm_token").getAsString());
        assertEquals(inviterCount + 1, serverUser(201).get("invite_count").getAsInt());
    }

    @Test
    public void namedUserGoesToMainWhoseLaterCallsUseTheKeptToken() {
        RegisterActivity activity = askCode("09120000202");
        activity.findViewById(R.id.btnConfirm).performClick();
        assertEquals("کد فعال سازی ۵ رقم می باشد", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edtCode)).setText(server.lastCode("09120000202"));
        Activity main = AppDriver.follow(activity);
        assertEquals(MainActivity.class, main.getClass());
        RecyclerView categories = main.findViewById(R.id.rvCategory);
        AppDriver.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);
    }

    @Test
    public void wrongCodeIsRefusedAndNothingStored() {
        RegisterActivity activity = askCode("09123000003");
        String wrong = server.lastCode("09123000003").equals("11111") ? "22222" : "11111";
        ((EditText) activity.findViewById(R.id.edtCode)).setText(wrong);
        AppDriver.settle();
        assertEquals("کد نامعتبر", ShadowToast.getTextOfLatestToast());
        assertEquals("none", prefs().getStringPreference("token"));
        assertNull(nextStarted());
    }

    @Test
    public void untickedRulesAndInvalidMobileAreRefused() {
        RegisterActivity activity = (RegisterActivity) AppDriver.launch(null);
        EditText edtMobile = activity.findViewById(R.id.edtMobile);
        shadowOf(activity).setCurrentFocus(edtMobile);
        edtMobile.setText("09123000004");
        activity.findViewById(R.id.btnRegister).performClick();
        assertEquals("تایید قوانین و مقررات الزامی می باشد", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btnLoginWithGoogle).performClick();
        assertNull(nextStarted());
        activity.findViewById(R.id.chkRules).performClick();
        edtMobile.setText("9123000004");
        activity.findViewById(R.id.btnRegister).performClick();
        AppDriver.settle();
        assertEquals("شماره موبایل اشتباه است .لطفا بررسی نمایید", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode("09123000004"));
        assertEquals(0, ((ViewFlipper) activity.findViewById(R.id.Fliper)).getDisplayedChild());
    }

    @Test
    public void googleSignInFetchesUserWithDeviceTokenAndOpensIntro() throws Exception {
        assertEquals(IntroActivity.class, signInWithGoogle().getClass());
        assertEquals("0", prefs().getMobile());
        assertNotEquals("none", prefs().getStringPreference("token"));
        assertEquals(deviceToken(), serverUser(prefs().getUserModel().getId()).get("fcm_token").getAsString());
    }

    @Test
    public void introLoadsPlacesPicksBirthdayAndSubmitsToMain() throws Exception {
        Activity intro = signInWithGoogle();
        Spinner province = intro.findViewById(R.id.edtProvince);
        Spinner city = intro.findViewById(R.id.edtCity);
        AppDriver.waitFor(() -> province.getCount() == 3 && city.getCount() > 0);
        province.setSelection(1);
        AppDriver.waitFor(() -> "اصفهان".equals(city.getItemAtPosition(0)));
        intro.findViewById(R.id.edtBirthday).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        String birthday = ((EditText) intro.findViewById(R.id.edtBirthday)).getText().toString();
        assertTrue(birthday, birthday.matches("1[34]\\d\\d/\\d{1,2}/\\d{1,2}"));
        ((EditText) intro.findViewById(R.id.edtName)).setText("سمیرا");
        intro.findViewById(R.id.rdiMale).performClick();
        intro.findViewById(R.id.rdiSingle).performClick();
        intro.findViewById(R.id.btnConfirm).performClick();
        assertEquals(MainActivity.class, AppDriver.follow(intro).getClass());
        UserModel user = prefs().getUserModel();
        JsonObject stored = serverUser(user.getId());
        assertEquals("سمیرا", user.getName());
        assertEquals(3, user.getCity_id());
        assertEquals("male", stored.get("gender").getAsString());
        assertEquals("single", stored.get("married").getAsString());
        assertEquals(birthday, stored.get("birthday").getAsString());
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(user);
    }

    @Test
    public void introOfflineReportsEachFailedRequestAndAsksForACityBeforeSending() {
        Activity intro = signInWithGoogle();
        Spinner city = intro.findViewById(R.id.edtCity);
        AppDriver.waitFor(() -> city.getCount() > 0);
        AppDriver.offline(true);
        ((Spinner) intro.findViewById(R.id.edtProvince)).setSelection(1);
        AppDriver.settle();
        assertEquals("خطایی رخ داده است", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        intro.findViewById(R.id.btnConfirm).performClick();
        AppDriver.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        Activity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        AppDriver.settle();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        again.findViewById(R.id.btnConfirm).performClick();
        assertEquals("لطفا شهر را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void splashOfflineWithAStoredTokenAndNoStoredUserStillOpensMain() {
        AppDriver.signIn(server, "09123000005");
        AppDriver.offline(true);
        assertEquals(MainActivity.class, AppDriver.launch(null).getClass());
        assertNull(prefs().getUserModel());
    }
}

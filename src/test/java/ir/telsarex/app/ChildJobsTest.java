/*
 * Drives the app in Robolectric against a local BackendServer to check the children list, adding
 * and deleting children, the child record form, a paid user's pregnancy record, and the user
 * profile with its picture upload. The server starts once, and its base URL is published before
 * any test launches the app. Each test signs in with its own mobile number, so tests share no
 * stored data. Setup and read-back go straight to the server through post and send, which add the
 * Bearer token; the checks compare what the UI shows with the JSON the server stores. Errors
 * RxJava could not deliver are collected, and any left after a test fails it.
 */
package ir.telsarex.app;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import ir.telsarex.app.ui.child.ChildFragment;
import ir.telsarex.app.utils.customviews.LoadingLayout;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static ir.telsarex.app.AppDriver.pickDate;
import static ir.telsarex.app.AppDriver.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The children, child record, pregnancy record and user profile jobs, run from the app's start against the back end. */
@RunWith(RobolectricTestRunner.class)
public class ChildJobsTest {
    /**
     * Text the children screen's loading layout shows once the user has no child; the trailing
     * space is part of the expected value, so trimming it on either side breaks the comparisons.
     */
    private static final String NO_CHILD = "تاکنون فرزندی ثبت نشده است ";
    /** Errors RxJava could not hand to an observer (a callback that threw): on a device each one ends the app. */
    private static final List<Throwable> crashes = new ArrayList<>();
    /**
     * Shared by every test and helper; it is null until startServer runs.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port, so the real address is read back through
        // baseUrl rather than assumed.
        server = BackendServer.start(0);
        // Set before any test launches the app, so every launch in this class sees this server's
        // address.
        System.setProperty("noko.baseUrl", server.baseUrl());
        // Replaces RxJava's global error handler for the whole run, so an undeliverable error is
        // recorded and reported by the test that caused it.
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void appDidNotCrash() {
        // The list is captured and cleared before asserting, so a crash fails only the test that
        // caused it and not every later test. Comparing against "[]" puts the collected errors
        // into the failure message.
        String seen = crashes.toString();
        crashes.clear();
        assertEquals("[]", seen);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void childrenListShowsTheUsersChildren() throws Exception {
        // Both children are stored before launch, so the first load of the list must already hold
        // them, in the order they were added.
        twoChildren("09125550001");
        RecyclerView list = openChildren(AppDriver.launch(null)).getView().findViewById(R.id.rvChild);
        // Each row's texts print as a bracketed list, so two one-text rows joined give both names
        // in stored order.
        assertEquals("[علی][سارا]", AppDriver.texts(row(list, 0)) + "" + AppDriver.texts(row(list, 1)));
    }

    @Test
    public void newUserSeesEmptyStateThenAddsChildWithPickedBirthDateAndGender() throws Exception {
        // A fresh number gives a user with no children, so the list must land in its empty state.
        String token = AppDriver.signIn(server, "09125550002");
        Fragment children = openChildren(AppDriver.launch(null));
        View loading = children.getView().findViewById(R.id.loadingChild);
        assertEquals(Arrays.asList(NO_CHILD), AppDriver.texts(loading));
        assertTrue(showsImage(loading));
        children.getView().findViewById(R.id.fabAddChild).performClick();
        // Settling lets the dialog attach before it is looked up by its "AddChild" tag.
        AppDriver.settle();
        View form = ((DialogFragment) children.getChildFragmentManager().findFragmentByTag("AddChild")).getView();
        ((TextView) form.findViewById(R.id.edtName)).setText("سارا");
        // The picked date 1398, 5, 3 must be stored as "1398/5/3", with month and day not
        // zero-padded.
        pickDate(form.findViewById(R.id.edtDate), 1398, 5, 3);
        form.findViewById(R.id.rdiFemale).performClick();
        form.findViewById(R.id.btnChild).performClick();
        RecyclerView list = children.getView().findViewById(R.id.rvChild);
        // The list refills only after the server answers, so the toast and the row are read after
        // the item count reaches one.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("سارا به لیست فرزندان شما اضافه گردید", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("سارا"), AppDriver.texts(row(list, 0)));
        // A successful add must also dismiss the dialog.
        assertNull(children.getChildFragmentManager().findFragmentByTag("AddChild"));
        // Reads the child back through getChild: rdiFemale must store "female", and the birthday
        // must keep the picked date.
        JsonObject stored = children(token).get(0).getAsJsonObject();
        assertEquals("سارا female 1398/5/3", stored.get("name").getAsString() + " " + stored.get("gender").getAsString()
                + " " + stored.get("birthday").getAsString());
    }

    @Test
    public void deletingEveryChildEmptiesServerAndListAndShowsEmptyState() throws Exception {
        String token = twoChildren("09125550003");
        Fragment children = openChildren(AppDriver.launch(null));
        RecyclerView list = children.getView().findViewById(R.id.rvChild);
        // Deletes row 0, the first child added; the list and the server must then hold only the
        // second.
        row(list, 0).findViewById(R.id.imgDelete).performClick();
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("سارا"), AppDriver.texts(row(list, 0)));
        assertEquals("سارا", children(token).get(0).getAsJsonObject().get("name").getAsString());
        row(list, 0).findViewById(R.id.imgDelete).performClick();
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, children(token).size());
        // After the last delete the layout reports STATE_ERROR, with the same text and image a new
        // user sees.
        LoadingLayout loading = children.getView().findViewById(R.id.loadingChild);
        assertEquals(LoadingLayout.STATE_ERROR, loading.getState());
        assertEquals(Arrays.asList(NO_CHILD), AppDriver.texts(loading));
        assertTrue(showsImage(loading));
    }

    @Test
    public void childRecordOpensWithSavedDataAndSavesEditedAnswersAsEntered() throws Exception {
        // Every value is distinct, so each shown field can be matched to one key; for example 3200
        // is childWeight and 52 is childHeight.
        String record = "{\"apkar\":8,\"family\":\"دیابت\",\"age\":\"3\",\"childBirthType\":\"Abzar\","
                + "\"childBirthDetail\":\"زودرس\",\"childHeight\":52,\"childWeight\":3200,\"childHeadAround\":35,"
                + "\"anomalies\":\"ندارد\",\"anomaliesOther\":\"لب شکری\",\"historyHospitalization\":\"یک شب\","
                + "\"growthProblem\":\"کم وزنی\",\"nutritionType\":\"Mother\",\"careServices\":\"Government\","
                + "\"evolution\":false,\"jaundice\":true,\"heel\":true,\"drug\":false}";
        String token = childWithRecord("09125550004", record);
        Activity activity = AppDriver.launch(null);
        View form = openRecord(activity);
        List<String> shown = new ArrayList<>();
        // This id order must match the expected list below index for index, so a new field goes
        // into both at the same position.
        for (int id : new int[]{R.id.edtAge, R.id.edtChildBirthDetail, R.id.edtChildWeight, R.id.edtChildHeight,
                R.id.edtChildHeadAround, R.id.edtApkar, R.id.edtAnomalies, R.id.edtAnomaliesOther,
                R.id.edtHistoryHospitalization, R.id.edtGrowthProblem, R.id.edtFamily}) {
            shown.add(text(form, id));
        }
        assertEquals(Arrays.asList("3", "زودرس", "3200", "52", "35", "8", "ندارد", "لب شکری", "یک شب", "کم وزنی", "دیابت"), shown);
        // Controls expected checked after loading the stored record; the numbered ids are used as
        // they stand.
        assertChecked(form, R.id.chkPrenatalCare, R.id.rbAbzar, R.id.radioButton7, R.id.radioButton14,
                R.id.radioButton52, R.id.radioButton63, R.id.radioButton65, R.id.radioButton5);
        ((TextView) form.findViewById(R.id.edtChildWeight)).setText("");
        // An empty weight must be refused with the numeric-values toast; the form stays open for
        // the next attempt.
        form.findViewById(R.id.btnAddDetail).performClick();
        assertEquals("لطفا مقادیر عددی را درست وارد نمایید", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.edtChildWeight)).setText("3400");
        // These clicks toggle chkPrenatalCare and change three choices. The expected record below
        // reflects them as Abzar to Sezarian, Mother to MilkPowder and evolution false to true.
        // Apart from the new weight, its only other difference from the stored one is an emptied
        // family value.
        for (int id : new int[]{R.id.chkPrenatalCare, R.id.rbSezarian, R.id.radioButton9, R.id.radioButton62}) {
            form.findViewById(id).performClick();
        }
        form.findViewById(R.id.btnAddDetail).performClick();
        // A successful save returns to the children screen; waiting for that orders the toast
        // check after the save.
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof ChildFragment);
        assertEquals("پرونده با موفقیت بروزرسانی گردید.", ShadowToast.getTextOfLatestToast());
        // Both sides are parsed into JsonObject, so key order in the stored answer does not
        // matter.
        assertEquals(json(record.replace("3200", "3400").replace("Abzar", "Sezarian").replace("Mother", "MilkPowder")
                .replace("\"evolution\":false", "\"evolution\":true").replace("دیابت", "")), storedRecord(token));
    }

    @Test
    public void childRecordSavedUnchangedKeepsEveryStoredAnswerWithoutNutritionType() throws Exception {
        // This record has no nutritionType key. Saving it unchanged must store exactly the same
        // JSON, so the form must not add that key.
        String record = "{\"apkar\":9,\"family\":\"\",\"age\":\"1\",\"childBirthType\":\"Tabie\",\"childBirthDetail\":\"\","
                + "\"childHeight\":50,\"childWeight\":3000,\"childHeadAround\":34,\"anomalies\":\"\",\"anomaliesOther\":\"\","
                + "\"historyHospitalization\":\"\",\"growthProblem\":\"\",\"careServices\":\"Clinic\","
                + "\"evolution\":true,\"jaundice\":false,\"heel\":false,\"drug\":true}";
        String token = childWithRecord("09125550005", record);
        openRecord(AppDriver.launch(null)).findViewById(R.id.btnAddDetail).performClick();
        // Any toast marks the end of the save, since the screen shown afterwards is not checked
        // here.
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(json(record), storedRecord(token));
    }

    @Test
    public void pregnancyRecordOfPaidUserShowsStoredRecordAndSavesIt() throws Exception {
        String token = AppDriver.signIn(server, "09125550006");
        // The paid package is what gives the inbox the one active service that the wait below
        // expects.
        server.markPackagePaid("09125550006", 1);
        Activity activity = AppDriver.launch(null);
        activity.findViewById(R.id.imgInbox).performClick();
        AppDriver.settle();
        RecyclerView active = AppDriver.shownFragment(activity).getView().findViewById(R.id.rvActiveService);
        AppDriver.waitFor(() -> active.getAdapter().getItemCount() == 1);
        row(active, 0).performClick();
        AppDriver.settle();
        // Read from prefs only after the active service has been opened.
        String vipToken = AppDriver.prefs()
                .getVipToken().getAccess_token();
        // The pregnancy record is seeded with the VIP token, not the user token; the same keys are
        // read back later under info.data of user-info.
        send(vipToken, "updateProfile", RequestBody.create(MediaType.parse("application/json"),
                "{\"gravida\":3,\"abrotion\":1,\"LMP\":\"1402/3/1\",\"heartDis\":true,\"prenatalCareCount\":4}"));
        // Relaunching makes the screens load the seeded record afresh, and the my-profile drawer
        // item must be visible.
        activity = AppDriver.launch(null);
        assertTrue(((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().findItem(R.id.mnu_my_profile).isVisible());
        View form = openDrawerItem(activity, R.id.mnu_my_profile).getView();
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.edtGravida, R.id.edtAbortion, R.id.edtLMP, R.id.edtPrenatalCareCount, R.id.edtBySonography,
                R.id.edtDrugSensitivity, R.id.edtCurrentMedications, R.id.edtAddictionCigarette}) {
            shown.add(text(form, id));
        }
        // Fields missing from the seed must show as empty strings.
        assertEquals(Arrays.asList("3", "1", "1402/3/1", "4", "", "", "", ""), shown);
        assertChecked(form, R.id.chkHeartDis, R.id.chkPrenatalCare);
        ((TextView) form.findViewById(R.id.edtGravida)).setText("");
        form.findViewById(R.id.btnUpdateProfile).performClick();
        assertEquals("لطفا مقادیر عددی را درست وارد نمایید", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.edtGravida)).setText("3");
        // Offline, the save must end in the generic error toast.
        AppDriver.offline(true);
        form.findViewById(R.id.btnUpdateProfile).performClick();
        AppDriver.settle();
        assertEquals("خطایی رخ داده است", ShadowToast.getTextOfLatestToast());
        AppDriver.offline(false);
        // Reset so the later wait for a non-null toast can only be met by the success message.
        ShadowToast.reset();
        ((TextView) form.findViewById(R.id.edtCurrentMedications)).setText("آهن");
        form.findViewById(R.id.chkDiabetes).performClick();
        form.findViewById(R.id.btnUpdateProfile).performClick();
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("ثبت اطلاعات با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
        JsonObject stored = userInfo(token).getAsJsonObject("info").getAsJsonObject("data");
        // Each entry is key:expected. Splitting on the colon gives the key, and the stored value
        // is rebuilt the same way, so "bySonography:" requires an empty stored string.
        for (String field : new String[]{"gravida:3", "abrotion:1", "LMP:1402/3/1", "prenatalCareCount:4", "heartDis:true",
                "diabetes:true", "currentMedications:آهن", "bySonography:", "drugSensitivity:", "addictionCigarette:"}) {
            assertEquals(field, field.split(":")[0] + ":" + stored.get(field.split(":")[0]).getAsString());
        }
        // Java serialization of the stored user model throws if anything it holds is not
        // Serializable, which fails the test.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(AppDriver.prefs().getUserModel());
    }

    @Test
    public void userProfileSavesTheUserShowsItAgainAndUploadsThePickedPictureAndTheDrawerHeaderFollowsEach() throws Exception {
        String token = AppDriver.signIn(server, "09125550007");
        Activity activity = AppDriver.launch(null);
        AppDriver.offline(true);
        // Confirming the untouched form while offline must stop at the city-choice toast.
        openDrawerItem(activity, R.id.mnu_profile).getView().findViewById(R.id.btnConfirm).performClick();
        assertEquals("لطفا شهر را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        AppDriver.offline(false);
        // Backing out and reopening online lets the province and city spinners load.
        activity.onBackPressed();
        View form = openDrawerItem(activity, R.id.mnu_profile).getView();
        Spinner province = form.findViewById(R.id.edtProvince);
        Spinner city = form.findViewById(R.id.edtCity);
        AppDriver.waitFor(() -> city.getAdapter() != null);
        ((TextView) form.findViewById(R.id.edtName)).setText("مینا");
        pickDate(form.findViewById(R.id.edtBirthday), 1370, 2, 4);
        form.findViewById(R.id.rdiFemale).performClick();
        form.findViewById(R.id.rdiSingle).performClick();
        // Picking province 1 reloads the city list; waiting for its first entry keeps city 1 from
        // being chosen out of the old list.
        province.setSelection(1);
        AppDriver.waitFor(() -> "اصفهان".equals(city.getItemAtPosition(0)));
        city.setSelection(1);
        form.findViewById(R.id.btnConfirm).performClick();
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("پروفایل کاربری بروزرسانی گردید", ShadowToast.getTextOfLatestToast());
        View header = ((NavigationView) activity.findViewById(R.id.navigationView)).getHeaderView(0);
        // The drawer header must show the saved name and the chosen city, joined by " | ".
        assertEquals("مینا | کاشان", text(header, R.id.txtUsername));
        JsonObject user = userInfo(token);
        // For the city chosen above, the stored city_id expected is 4.
        assertEquals("مینا female 1370/2/4 single 4", user.get("name").getAsString() + " " + user.get("gender").getAsString()
                + " " + user.get("birthday").getAsString() + " " + user.get("married").getAsString() + " " + user.get("city_id").getAsInt());

        // Reopening must restore every value from the server. The spinners fill later, so the wait
        // is on the city selection.
        View again = openDrawerItem(activity, R.id.mnu_profile).getView();
        Spinner provinceAgain = again.findViewById(R.id.edtProvince);
        Spinner cityAgain = again.findViewById(R.id.edtCity);
        AppDriver.waitFor(() -> "کاشان".equals(cityAgain.getSelectedItem()));
        assertEquals(Arrays.asList("مینا", "09125550007", "1370/2/4", "اصفهان"), Arrays.asList(text(again, R.id.edtName),
                text(again, R.id.edtMobile), text(again, R.id.edtBirthday), provinceAgain.getSelectedItem()));
        assertChecked(again, R.id.rdiFemale, R.id.rdiSingle);

        // Granted first, so that clicking the picture goes on to start the chooser read below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        again.findViewById(R.id.imgProfile).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The chooser carries the actual GET_CONTENT request in EXTRA_INTENT.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // These bytes must arrive at the server unchanged.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(bytes));
        // With the picture picked while offline, the upload must end in the generic error toast.
        AppDriver.offline(true);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        AppDriver.settle();
        assertEquals("خطایی رخ داده است", ShadowToast.getTextOfLatestToast());
        AppDriver.offline(false);
        again.findViewById(R.id.imgProfile).performClick();
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Registered again because the first attempt consumed the stream.
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(bytes));
        Intent several = new Intent();
        // A result with two URIs in ClipData. Only the first has a registered stream, and the
        // upload must equal its bytes.
        several.setClipData(ClipData.newRawUri("", picture));
        several.getClipData().addItem(new ClipData.Item(Uri.parse("content://media/external/images/media/8")));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, several);
        AppDriver.settle();
        // The image name stored for the user is the key for the server's copy of the upload.
        String image = userInfo(token).get("image").getAsString();
        assertArrayEquals(bytes, server.uploadedFile(image));
        for (View shown : new View[]{again.findViewById(R.id.imgProfile), header.findViewById(R.id.imgUserProfile)}) {
            // Glide's target tag on both the form picture and the header picture must mention the
            // uploaded image.
            assertTrue(String.valueOf(shown.getTag(R.id.glide_custom_view_target_tag)).contains(image));
        }
    }

    private static Fragment openDrawerItem(Activity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        AppDriver.settle();
        return AppDriver.shownFragment(activity);
    }

    private static Fragment openChildren(Activity activity) {
        Fragment children = openDrawerItem(activity, R.id.mnu_my_child);
        LoadingLayout loading = children.getView().findViewById(R.id.loadingChild);
        // Loading ends either with rows shown or in the empty state, which is STATE_ERROR.
        AppDriver.waitFor(() -> loading.getState() != LoadingLayout.STATE_LOADING);
        return children;
    }

    /** Registers a user with the children علی and سارا; returns the user's token. */
    private static String twoChildren(String mobile) throws Exception {
        String token = AppDriver.signIn(server, mobile);
        post(token, "addChild", "name", "علی", "gender", "male", "birthday", "1398/5/3");
        post(token, "addChild", "name", "سارا", "gender", "female", "birthday", "1400/1/9");
        return token;
    }

    /** Registers a user with one child whose record is stored; returns the user's token. */
    private static String childWithRecord(String mobile, String record) throws Exception {
        String token = AppDriver.signIn(server, mobile);
        // The addChild answer is parsed for the new child's id.
        int id = new Gson().fromJson(post(token, "addChild", "name", "سارا", "gender", "female", "birthday", "1400/1/9"),
                JsonObject.class).get("id").getAsInt();
        // The id is injected by replacing "{" with "{" plus the id key. Every brace is replaced,
        // so the record must be one flat JSON object.
        send(token, "updateChildDetail", RequestBody.create(MediaType.parse("application/json"), record.replace("{", "{\"id\":" + id + ",")));
        return token;
    }

    /** Opens the record of the user's first child from the children list. */
    private static View openRecord(Activity activity) {
        RecyclerView list = openChildren(activity).getView().findViewById(R.id.rvChild);
        row(list, 0).findViewById(R.id.imgDetail).performClick();
        AppDriver.settle();
        return AppDriver.shownFragment(activity).getView();
    }

    private static View row(RecyclerView list, int position) {
        // A fixed 480 by 800 measure and layout make the RecyclerView bind its rows. Without it
        // findViewHolderForAdapterPosition finds no holder, and a position off screen would still
        // have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean showsImage(View view) {
        // A hidden view hides its whole subtree; otherwise the first visible ImageView with a
        // drawable anywhere below gives true.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsImage(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static void assertChecked(View form, int... ids) {
        for (int id : ids) {
            // The resource entry name is the failure message, naming the control that was not
            // checked.
            assertTrue(form.getResources().getResourceEntryName(id), ((CompoundButton) form.findViewById(id)).isChecked());
        }
    }

    private static JsonObject json(String text) {
        return new Gson().fromJson(text, JsonObject.class);
    }

    private static JsonArray children(String token) throws Exception {
        // Posts getChild with id 0 and parses the answer as the user's children. The tests rely on
        // that array following the order of adding.
        return new Gson().fromJson(post(token, "getChild", "id", "0"), JsonArray.class);
    }

    private static JsonObject storedRecord(String token) throws Exception {
        // The stored record of the first child, under its data key.
        return children(token).get(0).getAsJsonObject().getAsJsonObject("data");
    }

    private static JsonObject userInfo(String token) throws Exception {
        return json(post(token, "user-info"));
    }

    /** A form POST to the back end with the user's token, as the app sends it; returns the answer's body. */
    private static String post(String token, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come as name-value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        return send(token, path, form.build());
    }

    private static String send(String token, String path, RequestBody body) throws Exception {
        // A new client per call, with the token as a Bearer header. The status is not checked, so
        // an error answer comes back as its body text.
        return new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + token).post(body).build()).execute().body().string();
    }
}

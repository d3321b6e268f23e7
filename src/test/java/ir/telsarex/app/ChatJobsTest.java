/*
 * Tests the app's chat, inbox, expert and daily-review screens end to end against one in-process
 * BackendServer started for the whole class, driving the real UI through AppDriver. Each test
 * signs in its own mobile, so the tests share the server but not its users, conversations or
 * messages. State is set up through the server, either by its helper calls or by posting to its
 * HTTP API as the expert's app would, and read back by reaching into its in-memory tables while
 * holding the server's lock. Every interaction runs through Robolectric (clicks, touch events,
 * popup menus, activity results), and AppDriver.waitFor or settle lets the io threads and the main
 * looper finish before anything is asserted.
 */
package ir.telsarex.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.stfalcon.chatkit.messages.MessageInput;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import backend.BackendServer;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.ui.Main.MainActivity;
import ir.telsarex.app.ui.chat.CustomIncomingTextMessageViewHolder;
import ir.telsarex.app.ui.chat.PrivateMessageFragment;
import ir.telsarex.app.ui.inbox.InboxFragment;
import ir.telsarex.app.ui.myexpert.MyExpert;
import ir.telsarex.app.ui.player.PlayerFragment;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 14: inbox, chat (text, image, voice, menu, push tap), my expert and the daily review, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /** The expert of service 2, whose package 3 the tests' users buy. */
    private static final String EXPERT = "09120000102";
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        // Set before any test launches the app, so any code reading this property sees this
        // server's address.
        System.setProperty("noko.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after all tests, so rows left by one test are still present while later ones
        // run; unique mobiles keep them apart.
        server.stop();
    }

    /** Signs a new user in and has the bank report package 3 paid; returns the conversation id. */
    private static int paidUser(String mobile) {
        // AppDriver.signIn stores the token in the preferences, so a later launch starts already
        // signed in.
        AppDriver.signIn(server, mobile);
        // The returned conversation id is what tests pass to expertSends, push and the row filters
        // on conversation_id.
        return server.markPackagePaid(mobile, 3);
    }

    /** Launches the app and opens the paid package from the services screen (home inbox icon), as a user would. */
    private static Activity openChat() {
        // No extras, so the plain launcher start is followed through to whichever activity the app
        // settles on.
        Activity activity = AppDriver.launch(null);
        activity.findViewById(R.id.imgInbox).performClick();
        // The services list is filled after a network call, so the first row is polled for; row
        // returns null rather than throwing until it is bound.
        AppDriver.waitFor(() -> row(activity, R.id.rvActiveService, 0) != null);
        // Before this call the user has paid for one package only, so the first row is taken as
        // that package.
        row(activity, R.id.rvActiveService, 0).performClick();
        AppDriver.waitFor(() -> shown(activity) instanceof PrivateMessageFragment);
        return activity;
    }

    /** The row view at the position of the list with this id, or null while it is not laid out. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A missing list or a position with no bound holder both give null, so the helper can be
        // polled safely inside waitFor.
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The fragment on top in the main container. */
    private static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.containerMain);
    }

    private static List<String> chatTexts(Activity activity) {
        // AppDriver.texts skips invisible views and lists an empty field's hint in parentheses, so
        // a contains check only matches texts actually on screen.
        return AppDriver.texts(activity.findViewById(R.id.messagesList));
    }

    /** Types the text in the chat input and taps send. */
    private static void sendText(Activity activity, String text) {
        MessageInput input = activity.findViewById(R.id.input);
        input.getInputEditText().setText(text);
        // The button is found by position among the input's children: index 2 is used as send here
        // and index 0 as attach in pickImage.
        input.getChildAt(2).performClick();
    }

    /** The expert signs in and sends these texts in the conversation through the API, as the expert's app would. */
    private static void expertSends(int conversation, String... texts) throws Exception {
        // Activation makes the server issue a code, which the next call reads back through
        // lastCode instead of an SMS.
        post(null, "activation", "mobile", EXPERT);
        String token = post(null, "register", "mobile", EXPERT, "code", server.lastCode(EXPERT)).getAsJsonObject().get("access_token").getAsString();
        // The register token is exchanged for a second token, and only that second one is used for
        // sendMessage.
        String vip = post(token, "getToken").getAsJsonObject().get("access_token").getAsString();
        for (String text : texts) {
            // One request per text, in the given order, so each text becomes its own message row.
            post(vip, "sendMessage", "id", String.valueOf(conversation), "content", text);
        }
    }

    /**
     * The form holds alternating names and values; an odd-length form throws at form[i + 1].
     */
    private static JsonElement post(String token, String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(body.build());
        // A null token sends the request without an Authorization header, as activation and
        // register need.
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // The status code is not checked; whatever body comes back is parsed as a generic JSON
        // element for the caller to pick apart.
        return new Gson().fromJson(new OkHttpClient().newCall(request.build()).execute().body().string(), JsonElement.class);
    }

    /** The server's rows of a table (the server has no read-back call for these). */
    private static Map<Integer, JsonObject> table(String name) throws ReflectiveOperationException {
        return AppDriver.table(server, name);
    }

    private static List<JsonObject> rows(String name, String key, String value) {
        // The server makes its changes while holding its own lock, so reading under the same lock
        // keeps the stream from seeing a table in mid-change.
        synchronized (server) {
            try {
                // Rows lacking the key are skipped and values are compared as strings, which is
                // why callers pass ids through String.valueOf. The list holds the table's own row
                // objects, so later changes the server makes to a row are visible through it.
                return table(name).values().stream().filter(o -> o.has(key) && o.get(key).getAsString().equals(value)).collect(Collectors.toList());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String userId(String mobile) {
        // Throws if the mobile has no user row; the id is returned as text for comparing with
        // other string fields.
        return rows("users", "mobile", mobile).get(0).get("id").getAsString();
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass is not found.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    @Test
    public void chatLoadsMarksReadAndSendsText() throws Exception {
        int conversation = paidUser("09131000001");
        expertSends(conversation, "سلام، در خدمتم");
        Activity activity = openChat();
        AppDriver.waitFor(() -> chatTexts(activity).contains("سلام، در خدمتم"));
        // The expert's text is the conversation's only message at this point, so the first row is
        // that answer.
        JsonObject answer = rows("messages", "conversation_id", String.valueOf(conversation)).get(0);
        // Characters 11 to 16 of the stored timestamp are its hour and minute; for a value like
        // "2019-03-21 10:00:00" that gives "10:00", which must appear beside the message.
        assertTrue(chatTexts(activity).contains(answer.get("created_at").getAsString().substring(11, 16)));
        // answer is the live row, so this poll sees read_at once the server records that the chat
        // was read.
        AppDriver.waitFor(() -> answer.has("read_at"));
        sendText(activity, "ممنون");
        AppDriver.waitFor(() -> chatTexts(activity).contains("ممنون"));
        // Two rows: the expert's answer and the user's reply.
        assertEquals(2, rows("messages", "conversation_id", String.valueOf(conversation)).size());
        // The network stays off for the rest of this test; the send below fails before reaching
        // the server, and the toast is the app's message for a failed send.
        AppDriver.offline(true);
        sendText(activity, "بی شبکه");
        AppDriver.settle();
        assertEquals("ارسال پیام انجام نشد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void olderMessagesLoadOnScrollingUpAndPagingStopsAtTheTotal() throws Exception {
        int conversation = paidUser("09131000002");
        String[] texts = new String[25];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = "پیام " + i;
        }
        expertSends(conversation, texts);
        Activity activity = openChat();
        RecyclerView list = activity.findViewById(R.id.messagesList);
        // The first load brings 10 of the 25 messages.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Each scroll goes to the last adapter position, where older messages are requested: 10
        // become 20, then 25, and a third scroll must leave the count at 25 once the total is
        // reached.
        for (int loaded : new int[]{20, 25, 25}) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppDriver.waitFor(() -> list.getAdapter().getItemCount() == loaded);
        }
        AppDriver.settle();
        assertEquals(25, list.getAdapter().getItemCount());
        // Reads the fragment's private page counter reflectively; it must stand at 4 after the
        // three scrolls.
        assertEquals(4, field(shown(activity), "page"));
    }

    @Test
    public void chatImageShowsAtOnceWithItsProgressThenTakesTheStoredName() throws Exception {
        int conversation = paidUser("09131000003");
        Activity activity = openChat();
        // With no messages yet, the conversation shows its first-message hint.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvFirstMessage).getVisibility());
        byte[] bytes = pickImage(activity, 1);
        // Progress is visible straight after the pick, before the upload finishes, since the image
        // is listed at once.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvProgress).getVisibility());
        AppDriver.waitFor(() -> activity.findViewById(R.id.tvProgress).getVisibility() == View.GONE);
        String stored = rows("messages", "conversation_id", String.valueOf(conversation)).get(0).get("body").getAsString();
        // The message body holds the server's stored file name, and the stored bytes must equal
        // those picked.
        assertArrayEquals(bytes, server.uploadedFile(stored));
        pickImage(activity, 2);
        // Three rows: the first image plus the two images of the second pick, so each picked image
        // becomes its own message.
        AppDriver.waitFor(() -> rows("messages", "conversation_id", String.valueOf(conversation)).size() == 3);
        RecyclerView.Adapter<?> shown = ((RecyclerView) activity.findViewById(R.id.messagesList)).getAdapter();
        AppDriver.settle();
        // The count is taken after settling so that no pending update changes it before the
        // offline pick.
        int sent = shown.getItemCount();
        AppDriver.offline(true);
        pickImage(activity, 1);
        AppDriver.settle();
        assertEquals("ارسال پیام انجام نشد", ShadowToast.getTextOfLatestToast());
        // The failed offline pick must leave no extra row in the list.
        assertEquals(sent, shown.getItemCount());
        AppDriver.offline(false);
        ((ViewGroup) activity.findViewById(R.id.input)).getChildAt(0).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/99")));
        AppDriver.settle();
        assertEquals("ارسال تصویر انجام نشد", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps attach and answers the picker with new image files, one as its data, several as clip data as the picker
     * gives them; lays the list out once, as the next frame would.
     */
    private static byte[] pickImage(Activity activity, int count) throws Exception {
        // Granted first so the attach tap opens the picker instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ((ViewGroup) activity.findViewById(R.id.input)).getChildAt(0).performClick();
        // The started intent is kept so the result can be delivered to that same request.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A fixed 6000-byte content of sevens, returned so the test can compare it with the
        // uploaded file.
        byte[] bytes = new byte[6000];
        Arrays.fill(bytes, (byte) 7);
        Intent picked = new Intent();
        for (int i = 0; i < count; i++) {
            // Created in the app's cache directory, which Robolectric gives each test afresh.
            File image = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
            Files.write(image.toPath(), bytes);
            // A single image goes in the intent's data; with more than one, the first creates the
            // clip data and each later one is added to it.
            if (count == 1) {
                picked.setData(Uri.fromFile(image));
            } else if (picked.getClipData() == null) {
                picked.setClipData(ClipData.newRawUri("", Uri.fromFile(image)));
            } else {
                picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(image)));
            }
        }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, picked);
        RecyclerView list = activity.findViewById(R.id.messagesList);
        // Robolectric draws no frames, so the list is measured and laid out at its current size;
        // without this, new rows have no view holders and row returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return bytes;
    }

    @Test
    public void deleteIsOfferedOnlyOnTheUsersStoredMessagesNotOnALocalOne() throws Exception {
        int conversation = paidUser("09131000013");
        expertSends(conversation, "پیام متخصص");
        Activity activity = openChat();
        AppDriver.waitFor(() -> chatTexts(activity).contains("پیام متخصص"));
        pickImage(activity, 1);
        AppDriver.waitFor(() -> activity.findViewById(R.id.tvProgress).getVisibility() == View.GONE);
        // Neither row offers delete: one offers no item at all and the other offers copy only.
        assertEquals(Arrays.asList(), menu(activity, 0));
        assertEquals(Arrays.asList("کپی"), menu(activity, 1));
    }

    @Test
    public void chatVoiceIsRecordedSentAndPlayedWithElapsedSeconds() throws Exception {
        int conversation = paidUser("09131000004");
        Activity activity = openChat();
        // With both permissions granted, pressing the record button records instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Held for 1.5 s with no slide, so the recording is sent.
        hold(activity, 1500, 0);
        AppDriver.waitFor(() -> activity.findViewById(R.id.progressVoice).getVisibility() == View.GONE);
        JsonObject voice = rows("messages", "conversation_id", String.valueOf(conversation)).get(0);
        assertEquals("voice", voice.get("type").getAsString());
        assertArrayEquals(new byte[]{1, 2, 3}, server.uploadedFile(voice.get("body").getAsString()));
        // Registers a 10 s clip with no preparation delay at the address the player builds from
        // the stored name, so ShadowMediaPlayer can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media-host.example/storage" + voice.get("body").getAsString()),
                new ShadowMediaPlayer.MediaInfo(10_000, 0));
        row(activity, R.id.messagesList, 0).performClick();
        // Advancing 3.5 s of main-looper time makes the elapsed display show whole seconds, 3, as
        // "00:03".
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        AppDriver.settle();
        assertEquals("00:03", ((TextView) activity.findViewById(R.id.duration)).getText().toString());
    }

    @Test
    public void messageMenuCopiesAndDeletes() throws Exception {
        int conversation = paidUser("09131000005");
        Activity activity = openChat();
        sendText(activity, "متن برای کپی");
        AppDriver.waitFor(() -> row(activity, R.id.messagesList, 0) != null);
        // The user's own stored text offers both copy and delete, in that order.
        assertEquals(Arrays.asList("کپی", "حذف"), menu(activity, 0));
        choose("کپی");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("متن برای کپی", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Opened again because choosing the previous item closed the menu.
        menu(activity, 0);
        choose("حذف");
        AppDriver.waitFor(() -> !chatTexts(activity).contains("متن برای کپی"));
        // Delete must remove the row from the server as well as from the list.
        assertTrue(rows("messages", "conversation_id", String.valueOf(conversation)).isEmpty());
    }

    /** Long-presses the message row at the position; returns the titles of the menu shown. */
    private static List<String> menu(Activity activity, int position) {
        // Settling lets the long press build its popup before the latest popup window is read.
        row(activity, R.id.messagesList, position).performLongClick();
        AppDriver.settle();
        // The popup's content is expected to be a ListView; titles are read from its adapter
        // items' toString.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            titles.add(menu.getAdapter().getItem(i).toString());
        }
        return titles;
    }

    /** Picks the item with this title in the menu shown. */
    private static void choose(String title) {
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItem(i).toString().equals(title)) {
                // Every item with a matching title is clicked, with no view passed, as a tap on
                // that list item would be.
                menu.performItemClick(null, i, i);
            }
        }
        AppDriver.settle();
    }

    @Test
    public void pushTapOpensThatChat() throws Exception {
        int conversation = paidUser("09131000006");
        // Opening the chat once first leaves the app in the state a returning user would be in.
        openChat();
        expertSends(conversation, "پاسخ متخصص");
        // The extra is added to the launcher intent, as the intent a notification tap opens would
        // carry it.
        Activity activity = AppDriver.launch(new Intent().putExtra("conversation_id", String.valueOf(conversation)));
        // AppDriver.launch has already followed and settled the start, so the chat must be on
        // screen without any waiting.
        assertTrue(shown(activity) instanceof PrivateMessageFragment);
        AppDriver.waitFor(() -> chatTexts(activity).contains("پاسخ متخصص"));
    }

    @Test
    public void pushedMessageShowsAtOnceInItsOpenChatOnlyAsTheExpertsIncomingMessage() throws Exception {
        int conversation = paidUser("09131000014");
        Activity activity = openChat();
        // A push for another conversation comes first, then one for the open conversation; only
        // the second may show.
        for (int target : new int[]{conversation + 1, conversation}) {
            // The user_id is the expert's, so the pushed message must be drawn as incoming.
            AppDriver.push("message", "پیام " + target, "user", "دکتر", "type", "text", "user_image", "a.png",
                    "conversation_id", String.valueOf(target), "user_id", userId(EXPERT));
        }
        AppDriver.settle();
        assertFalse(chatTexts(activity).contains("پیام " + (conversation + 1)));
        assertTrue(chatTexts(activity).contains("پیام " + conversation));
        // The newest message at position 0 must use the incoming text holder.
        assertTrue(((RecyclerView) activity.findViewById(R.id.messagesList)).findViewHolderForAdapterPosition(0)
                instanceof CustomIncomingTextMessageViewHolder);
    }

    @Test
    public void recordingWithoutPermissionCancelledOrTooShortSendsNothingAndFreesTheRecorder() throws Exception {
        int conversation = paidUser("09131000012");
        Activity activity = openChat();
        // Without the permissions the press asks for them and records nothing.
        hold(activity, 1500, 0);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Two gestures: held 1.5 s but slid 900 px towards cancel, and released after only 300 ms;
        // neither may send.
        for (int[] gesture : new int[][]{{1500, 900}, {300, 0}}) {
            MediaRecorder recorder = hold(activity, gesture[0], gesture[1]);
            // The recorder must be released in both cases.
            assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
            // The text input must be visible again after each gesture.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.input).getVisibility());
        }
        AppDriver.settle();
        // Nothing may be listed or stored for either gesture.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.messagesList)).getAdapter().getItemCount());
        assertTrue(rows("messages", "conversation_id", String.valueOf(conversation)).isEmpty());
    }

    /**
     * Presses the record button, slides right (towards the cancel text of this right-to-left screen) by the given
     * pixels and releases after the given time; returns the recorder started. Robolectric's MediaRecorder writes
     * nothing, so the bytes 1, 2, 3 are put where the device's recording would go.
     */
    private static MediaRecorder hold(Activity activity, int millis, int slide) throws Exception {
        View record = activity.findViewById(R.id.record_button);
        // The down event starts recording, so the recorder field is read straight after it and
        // before the move.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        MediaRecorder recorder = (MediaRecorder) field(shown(activity), "recorder");
        // The field stays null when the permissions are missing, and then no file is written.
        if (recorder != null) {
            Files.write(new File(shadowOf(recorder).getOutputPath()).toPath(), new byte[]{1, 2, 3});
        }
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10 + slide, 10, 0));
        // Main-looper time advances by the hold time, so any timers the press started fire before
        // release.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        // The up event is timed at the hold's end and placed at the slid x, so the slide counts
        // when the press ends.
        record.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 10 + slide, 10, 0));
        return recorder;
    }

    @Test
    public void inboxShowsPersianDatesAndUnreadMarksMarksSeenAndOpensLinkedPost() {
        AppDriver.signIn(server, "09131000007");
        // Sign-in gives the user a welcome inbox row, which is the live row.
        JsonObject welcome = rows("inbox", "user_id", userId("09131000007")).get(0);
        // A fixed date makes the Persian date checked below predictable.
        welcome.addProperty("created_at", "2019-03-21 10:00:00");
        Activity activity = AppDriver.launch(null);
        openInbox(activity);
        AppDriver.waitFor(() -> row(activity, R.id.rvInbox, 0) != null);
        View row = row(activity, R.id.rvInbox, 0);
        assertTrue(AppDriver.texts(row).contains("1 فروردین 1398"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgNewMessageInbox).getVisibility());
        // The server records seen_at once the inbox is opened.
        AppDriver.waitFor(() -> welcome.has("seen_at"));
        // Opening the inbox must clear the app's static unseen count.
        assertEquals(0, MainActivity.unseenInboxCount);
        TextView body = row.findViewById(R.id.tvInbox);
        ((Spannable) body.getText()).getSpans(0, body.length(), ClickableSpan.class)[0].onClick(body);
        AppDriver.waitFor(() -> shown(activity) instanceof PlayerFragment);
        // The post handed to the player fragment must be the one with id 1.
        assertEquals(1, ((Post) shown(activity).getArguments().getSerializable("item")).getId());
    }

    @Test
    public void inboxShowsABodyWithAClosingBracketFirstAndRefusesALinkThatIsNoPostId() throws Exception {
        String token = AppDriver.signIn(server, "09131000015");
        // The body puts a stray closing bracket before a bracketed text that is not a post id.
        post(token, "message/send", "body", "جواب ] سوال [خواب نوزاد]");
        Activity activity = AppDriver.launch(null);
        openInbox(activity);
        AppDriver.waitFor(() -> row(activity, R.id.rvInbox, 0) != null);
        TextView body = row(activity, R.id.rvInbox, 0).findViewById(R.id.tvInbox);
        ClickableSpan link = ((Spannable) body.getText()).getSpans(0, body.length(), ClickableSpan.class)[0];
        // The link must cover exactly the bracketed part, brackets included, and not start at the
        // stray bracket.
        assertEquals("[خواب نوزاد]", body.getText().subSequence(((Spannable) body.getText()).getSpanStart(link),
                ((Spannable) body.getText()).getSpanEnd(link)).toString());
        link.onClick(body);
        AppDriver.settle();
        assertEquals("لینک نامعتبر است", ShadowToast.getTextOfLatestToast());
        // After the refused link, the latest dialog must not be left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the toolbar's mail icon. */
    private static void openInbox(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Taps each ImageButton child of the toolbar, not just the first one found.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        AppDriver.waitFor(() -> shown(activity) instanceof InboxFragment);
    }

    @Test
    public void inboxWithoutMessagesShowsEmptyText() throws Exception {
        AppDriver.signIn(server, "09131000008");
        String user = userId("09131000008");
        synchronized (server) {
            // Removed under the server's lock, including the welcome row created at sign-in, so
            // the inbox is empty.
            table("inbox").values().removeIf(m -> m.get("user_id").getAsString().equals(user));
        }
        Activity activity = AppDriver.launch(null);
        openInbox(activity);
        TextView empty = activity.findViewById(R.id.tvError);
        // The empty text appears after the inbox load returns, so it is polled for.
        AppDriver.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("پیامی وجود ندارد", empty.getText().toString());
    }

    @Test
    public void myExpertShowsStoredExpertAndSendsChangeReason() {
        paidUser("09131000009");
        // Opening the chat first is what gives the user an assigned expert.
        openChat();
        Activity activity = AppDriver.launch(null);
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.mnu_hampa, 0);
        AppDriver.waitFor(() -> shown(activity) instanceof MyExpert);
        View view = shown(activity).getView();
        // The screen must show the stored expert's name and specialty.
        assertTrue(AppDriver.texts(view).containsAll(Arrays.asList("دکتر رضا کریمی", "متخصص کودکان و نوزادان")));
        view.findViewById(R.id.btnChangeExpert).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the reason at index 2, whose text must then appear in a new inbox row.
        shadowOf(dialog).clickOnItem(2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> "در خواست شما با موفقیت ثبت شد. همکاران ما به زودی بررسی خواهند کرد".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows("inbox", "user_id", userId("09131000009")).stream().anyMatch(m -> m.get("body").getAsString().contains("بد اخلاق است")));
        // Left while the server is still on a second request: its answer finds no screen and changes nothing.
        int toasts = ShadowToast.shownToastCount();
        view.findViewById(R.id.btnChangeExpert).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(4);
        // Holding the server's lock keeps the second request from being handled while the send and
        // the back press happen, so its answer arrives after the screen is gone.
        synchronized (server) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            activity.onBackPressed();
        }
        AppDriver.settle();
        assertFalse(shown(activity) instanceof MyExpert);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void dailyReviewSendsRatingsAndText() {
        paidUser("09131000010");
        openChat();
        // Offline, sending the review that is shown at launch must fail with the error toast.
        AppDriver.offline(true);
        reviewShown(AppDriver.launch(null)).getView().findViewById(R.id.btnSendRate).performClick();
        AppDriver.settle();
        assertEquals("خطایی رخ داده است", ShadowToast.getTextOfLatestToast());
        AppDriver.offline(false);
        // Resetting the stored day makes the next launch ask for the review again.
        AppDriver.prefs().setDay(0, 0);
        View review = reviewShown(AppDriver.launch(null)).getView();
        int[] bars = {R.id.ratingResponsiveness, R.id.ratingDealing, R.id.ratingKnowledge, R.id.ratingFollow};
        // The four bars get 2, 3, 4 and 5, in the order of bars.
        for (int i = 0; i < bars.length; i++) {
            ((RatingBar) review.findViewById(bars[i])).setRating(i + 2);
        }
        ((EditText) review.findViewById(R.id.edtReview)).setText("خوب بود");
        review.findViewById(R.id.btnSendRate).performClick();
        // The review row is stored by the io work, so it is polled for.
        AppDriver.waitFor(() -> !rows("reviews", "user_id", userId("09131000010")).isEmpty());
        AppDriver.settle();
        assertEquals("نظر روزانه شما ثبت گردید", ShadowToast.getTextOfLatestToast());
        // The server must receive each rating as a decimal string under its label, in order,
        // together with the reviewer id and the text.
        assertEquals("{\"ratings\":[{\"label\":\"Responsiveness\",\"rating\":\"2.0\"},{\"label\":\"Dealing\",\"rating\":\"3.0\"},"
                        + "{\"label\":\"Knowledge\",\"rating\":\"4.0\"},{\"label\":\"Follow\",\"rating\":\"5.0\"}],\"reviewer_id\":\"102\",\"body\":\"خوب بود\"}",
                rows("reviews", "user_id", userId("09131000010")).get(0).get("body").toString());
    }

    private static Fragment reviewShown(Activity activity) {
        // The review is found by its fragment tag, and is null when it was not shown.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("Review");
    }

    @Test
    public void reviewIsAskedOnceADay() {
        paidUser("09131000011");
        openChat();
        // The first launch of the day shows the review and the second does not; after the day is
        // reset it is shown again.
        assertNotNull(reviewShown(AppDriver.launch(null)));
        assertNull(reviewShown(AppDriver.launch(null)));
        AppDriver.prefs().setDay(0, 0);
        assertNotNull(reviewShown(AppDriver.launch(null)));
    }
}

package ir.telsarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import android.preference.PreferenceManager;

import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.firebase.messaging.RemoteMessage;
import ir.telsarex.app.api.ApiClient;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.di.network.NetworkModule;
import ir.telsarex.app.services.MyFirebaseMessagingService;
import okhttp3.OkHttpClient;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app in Robolectric as the device would: from its launcher intent, following each activity it starts. */
public final class AppDriver {
    private AppDriver() {
    }

    /** The io scheduler's tasks not yet finished, counted so that a test waits for the app's calls to finish. */
    private static final AtomicInteger pending = new AtomicInteger();

    private static final ThreadPoolExecutor io = new ThreadPoolExecutor(4, 4, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
        @Override
        public void execute(Runnable command) {
            pending.incrementAndGet();
            super.execute(command);
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            pending.decrementAndGet();
        }
    };

    /** What RxJava could not hand to an observer, such as an exception thrown in a callback: a crash on a device. */
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    static {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    /** Launches the app from its launcher intent and follows the activities it starts until it settles. */
    public static Activity launch(Intent extras) {
        NokoApplication app = (NokoApplication) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        return follow(Robolectric.buildActivity(activityClass(intent), intent).setup().get());
    }

    /** Starts each activity that the current one starts, until none is started within the app's 2 s delays. */
    public static Activity follow(Activity current) {
        for (int i = 0; i < 10; i++) {
            settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
                settle();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(current.getPackageName())) {
                return current;
            }
            current = Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until the condition holds, waiting for the io threads' work, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
        }
    }

    /** Runs the main looper's due work until the io threads have nothing left to do, for at most ten seconds; fails on a crash. */
    public static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        do {
            ShadowLooper.idleMainLooper();
            if (!crashes.isEmpty()) {
                throw new AssertionError("the app crashed", crashes.remove(0));
            }
            if (pending.get() == 0) {
                ShadowLooper.idleMainLooper();
                if (pending.get() == 0) {
                    return;
                }
            }
            LockSupport.parkNanos(1_000_000);
        } while (System.currentTimeMillis() < end);
    }

    /** Registers the mobile on the back end, as the registration screen does, and stores its token as the app does. */
    public static String signIn(BackendServer server, String mobile) {
        ApiClient api = NetworkModule.provideApiService(NetworkModule.provideRetrofit(server.baseUrl(),
                NetworkModule.provideConverterFactory(NetworkModule.provideGson()),
                NetworkModule.provideCallAdapterFactory(), new OkHttpClient()));
        api.requestActivation(mobile).blockingFirst();
        String token = api.register(mobile, server.lastCode(mobile), "device", "").blockingFirst().getAccess_token();
        prefs().setToken(token);
        return token;
    }

    /** The fragment shown in the activity's container, if any. */
    public static Fragment shownFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown = f;
            }
        }
        return shown;
    }

    /** Hands a data message with these keys and values to the app's messaging service, as Firebase delivers one. */
    public static void push(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    /** A table of the back end's data in memory, by name; changes to it are made holding the server's lock. */
    @SuppressWarnings("unchecked")
    public static Map<Integer, JsonObject> table(BackendServer server, String name) throws ReflectiveOperationException {
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return ((Map<String, Map<Integer, JsonObject>>) db.get(server)).computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private static NetworkInfo network;

    /** Cuts the device's network, as the app's connectivity check sees it, or gives it back. */
    public static void offline(boolean off) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (off && connectivity.getActiveNetworkInfo() != null) {
            network = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(off ? null : network);
    }

    /** The app's preferences, read as the app reads them. */
    public static AppPreferences prefs() {
        return new AppPreferences(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    /** The text of the text view with the id below the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first view of the type below the root, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the field, chooses the date on the Persian picker's year, month and day wheels, and checks the field shows it. */
    public static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(picker.getWindow().getDecorView(), wheels);
        wheels.get(2).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(0).setValue(day);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(year + "/" + month + "/" + day, ((TextView) field).getText().toString());
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the visible text views below the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
            CharSequence h = ((TextView) view).getHint();
            if (h != null && h.length() > 0 && (t == null || t.length() == 0)) {
                out.add("(" + h + ")");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}

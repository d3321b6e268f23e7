package ir.telsarex.app;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.CheckBox;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShellSmokeTmpTest {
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

    @Test
    public void registerIntroMain() {
        Activity a = AppDriver.launch(null);
        System.out.println("SHELL 1: " + a.getClass().getSimpleName() + " " + AppDriver.texts(a.getWindow().getDecorView()));
        ((EditText) a.findViewById(R.id.edtMobile)).setText("09121234567");
        ((CheckBox) a.findViewById(R.id.chkRules)).setChecked(true);
        a.findViewById(R.id.btnRegister).performClick();
        AppDriver.waitFor(() -> server.lastCode("09121234567") != null);
        ShadowLooper.idleMainLooper();
        final Activity reg = a;
        ((EditText) a.findViewById(R.id.edtCode)).setText(server.lastCode("09121234567"));
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        a = AppDriver.follow(a);
        System.out.println("SHELL 2: " + a.getClass().getSimpleName() + " " + AppDriver.texts(a.getWindow().getDecorView()));
        if (a.findViewById(R.id.edtName) != null) {
            final Activity intro = a;
            AppDriver.waitFor(() -> ((android.widget.Spinner) intro.findViewById(R.id.edtProvince)).getCount() > 0);
            ShadowLooper.idleMainLooper();
            AppDriver.waitFor(() -> ((android.widget.Spinner) intro.findViewById(R.id.edtCity)).getCount() > 0);
            ((EditText) a.findViewById(R.id.edtName)).setText("مریم");
            a.findViewById(R.id.edtBirthday).performClick();
            ShadowLooper.idleMainLooper();
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((android.app.AlertDialog) d).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            System.out.println("SHELL birthday: " + ((EditText) a.findViewById(R.id.edtBirthday)).getText());
            a.findViewById(R.id.btnConfirm).performClick();
            AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            a = AppDriver.follow(a);
        }
        AppDriver.waitFor(() -> true);
        System.out.println("SHELL 3: " + a.getClass().getSimpleName() + " " + AppDriver.shownFragment(a) + " " + AppDriver.texts(a.getWindow().getDecorView()));
    }
}

/*
 * Starts one backend for the whole class and publishes its base URL as the noko.baseUrl system
 * property before any test runs. Each test launches the app through AppDriver and checks where it
 * lands. Without a stored sign-in the launch must end on RegisterActivity. After AppDriver.signIn
 * with a phone number it must end on MainActivity showing MainFragment, whose four lists are each
 * awaited until they hold items.
 */
package ir.telsarex.app;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ir.telsarex.app.ui.Main.MainActivity;
import ir.telsarex.app.ui.mainpage.MainFragment;
import ir.telsarex.app.ui.register.RegisterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app started from its launcher intent through NokoApplication and the whole object graph. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        // This is set before any test launches the app, so the app can read the server address.
        System.setProperty("noko.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void newUserIsRoutedToRegistration() {
        assertEquals(RegisterActivity.class, AppDriver.launch(null).getClass());
    }

    @Test
    public void storedTokenLeadsToHomePageFilledFromServer() {
        AppDriver.signIn(server, "09121111111");
        Activity activity = AppDriver.launch(null);
        assertEquals(MainActivity.class, activity.getClass());
        assertTrue(AppDriver.shownFragment(activity) instanceof MainFragment);
        for (int id : new int[]{R.id.rvCategory, R.id.rvMostView, R.id.rvNewPost, R.id.rvRadio}) {
            RecyclerView list = activity.findViewById(id);
            // This polls instead of asserting once, because a list may get its adapter or its
            // items only after launch returns.
            AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        }
    }
}

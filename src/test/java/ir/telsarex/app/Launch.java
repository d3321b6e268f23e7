/*
 * Standalone entry point that starts the loopback back end, publishes its URL, and runs the nested
 * Screen test through JUnitCore, so that Robolectric provides the Android runtime. Screen launches
 * the app from its launcher intent, prints the activity, the shown fragment and the visible texts,
 * and saves a PNG of the window under target/screens. The process exit code reports whether that
 * run passed.
 */
package ir.telsarex.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/** The README's start command: the replacement back end on loopback, then the app from its launcher intent. */
public class Launch {
    public static void main(String[] args) throws Exception {
        BackendServer server = BackendServer.start(0);
        // Must be set before Screen launches the app so the launch uses this server.
        System.setProperty("noko.baseUrl", server.baseUrl());
        System.out.println("back end: " + server.baseUrl());
        // The app can only start inside Robolectric's runner, so it is run as a test class rather
        // than called directly.
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // The exit status is 0 only when the single test passed, which lets scripts check the
        // start.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void start() throws Exception {
            Activity activity = AppDriver.launch(null);
            Fragment fragment = AppDriver.shownFragment(activity);
            View root = activity.getWindow().getDecorView();
            System.out.println("activity: " + activity.getClass().getName());
            System.out.println("fragment: " + (fragment == null ? "none" : fragment.getClass().getName()));
            System.out.println("texts: " + AppDriver.texts(root));
            // The bitmap takes the size of the decor view as laid out by the launch.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/start.png");
            // Creates target/screens if it is missing, so the stream can open the file.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        }
    }
}

/*
 * An Otto bus that delivers every post on the main thread. Posts made on it go straight through,
 * while posts from other threads are queued to the main looper and delivered later.
 */
package ir.telsarex.app.services.bus;

import android.os.Handler;
import android.os.Looper;

public class MainThreadBus extends com.squareup.otto.Bus {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Object event) {

        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    MainThreadBus.super.post(event);
                }
            });
        }

    }
}

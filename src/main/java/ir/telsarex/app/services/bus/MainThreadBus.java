package ir.telsarex.app.services.bus;

import android.os.Handler;
import android.os.Looper;

public class MainThreadBus extends c.d.a.b_2 {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * On the main thread the event is delivered synchronously. From any other thread it is posted
     * to the main Handler, so delivery becomes asynchronous and runs after work already queued.
     */
    @Override
    public void i(final Object event) {

        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.i(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    MainThreadBus.super.i(event);
                }
            });
        }

    }
}

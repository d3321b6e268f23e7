/*
 * Listens for broadcasts, and when the intent's extras contain a key named "support" it posts a
 * SupportEvent on the shared bus. Other keys, and intents without extras, are ignored.
 */
package ir.telsarex.app.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import ir.telsarex.app.services.bus.BusProvider;
import ir.telsarex.app.services.bus.SupportEvent;

public class FirebaseDataReceiver extends WakefulBroadcastReceiver {



    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("FirebaseDataReceiver","I'm in!!!");



        if (intent.getExtras() != null) {
            for (String key: intent.getExtras().keySet()) {
                // Bundle keys are unique, so one intent posts at most one event.
                if(key.equals("support"))
                    BusProvider.getBus().post(new SupportEvent("support"));



            }
        }


    }



}

/*
 * Receives push messages, turns each data payload into a ChatMessage posted on the shared event
 * bus, and only logs notification payloads. Each incoming message first looks up the notification
 * manager. On Android O and later it then registers the notification channel before the payload is
 * handled. onCreate injects the preferences field through the application component before any
 * message is handled. New tokens are logged and passed to an empty registration method.
 */
package ir.telsarex.app.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.telsarex.app.NokoApplication;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.ChatMessage;
import ir.telsarex.app.services.bus.BusProvider;

import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    AppPreferences dataManager;
    NotificationManager notificationManager;

    /**
     * Copies the payload's string fields into a ChatMessage and parses conversation_id and user_id
     * as integers. A missing or non-numeric id throws: for example, a conversation_id of "abc" or
     * an absent user_id. The exception is logged and nothing is posted, so subscribers only
     * receive messages with both ids parsed.
     */
    private void handleDataPayload(RemoteMessage remoteMessage) {

        try {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setMessage(remoteMessage.getData().get("message"));
            chatMessage.setUser(remoteMessage.getData().get("user"));
            chatMessage.setType(remoteMessage.getData().get("type"));
            chatMessage.setImage(remoteMessage.getData().get("user_image"));
            chatMessage.setConversationId(Integer.valueOf(remoteMessage.getData().get("conversation_id")));
            chatMessage.setUser_id(Integer.valueOf(Objects.requireNonNull(remoteMessage.getData().get("user_id"))));
            BusProvider.getBus().post(chatMessage);
        } catch (Exception e) {

            // String concatenation turns a null exception message into the text "null" before it
            // reaches Log.i.
            Log.i("MyFirebaseMsgService", "" + e.getMessage());
        }
    }

    private void createNotificationChannel() {
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel notificationChannel = new NotificationChannel("news", "admin Channel", importance);
        notificationChannel.setDescription("admin channel description");
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage);
        // Fetched on every message, so createNotificationChannel, which reads this field, sees the
        // current manager.
        notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

        // NotificationChannel exists only from API 26. Creating a channel again with the same id
        // on later messages does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());

            if (remoteMessage.getData().get("unread") != null)
                Log.i("Debug", remoteMessage.getData().get("unread"));
            handleDataPayload(remoteMessage);


        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ((NokoApplication) getApplicationContext()).getAppComponent().inject(this);

    }

    private void sendRegistrationToServer(String token) {
        // Intentionally left empty: the token is not forwarded anywhere.
    }


}

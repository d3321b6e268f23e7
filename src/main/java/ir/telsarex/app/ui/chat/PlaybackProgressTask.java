/*
 * Ticks audio playback progress for a chat message. Each run copies the fragment's media player
 * position, in whole seconds, into the message and refreshes that message in the adapter. It then
 * schedules the fragment's playbackRunnable again one second later.
 */
package ir.telsarex.app.ui.chat;

import com.crashlytics.android.Crashlytics;

import ir.telsarex.app.pojo.ChatMsg;

class PlaybackProgressTask implements Runnable {


    final PrivateMessageFragment fragment;
    final ChatMsg message;

    PlaybackProgressTask(PrivateMessageFragment fragment, ChatMsg message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            if (fragment.mediaPlayer != null) {
                // Integer division truncates milliseconds to seconds, so a position of 2500 ms is
                // stored as 2.
                int value = fragment.mediaPlayer.getCurrentPosition() / 1000;
                message.setDuration(value);
                fragment.messagesAdapter.update(message);
            }
            // The repost happens even when mediaPlayer is null, so the tick keeps running without
            // a player.
            fragment.handler.postDelayed(fragment.playbackRunnable, 1000);

        } catch (Exception ex) {
            // An exception thrown before the repost skips it, which stops the one-second cycle.
            Crashlytics.log("Error on Player" + ex.getMessage());
        }
    }
}

package ir.telsarex.app.ui.chat;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {

    @Override
    public void injectMembers(VideoPlayerFragment instance) {
    }

    /**
     * Assigns the AppPreferences used on exit to record the expert view.
     */
    public static void injectNavigator(VideoPlayerFragment instance, AppPreferences navigator) {
        instance.navigator = navigator;
    }
}

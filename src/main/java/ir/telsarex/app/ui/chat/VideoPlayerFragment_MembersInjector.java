package ir.telsarex.app.ui.chat;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
    private final Provider<AppPreferences> navigatorProvider;

    public VideoPlayerFragment_MembersInjector(Provider<AppPreferences> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(VideoPlayerFragment instance) {
        injectNavigator(instance, navigatorProvider.get());
    }

    /**
     * Assigns the AppPreferences used on exit to record the expert view.
     */
    public static void injectNavigator(VideoPlayerFragment instance, AppPreferences navigator) {
        instance.navigator = navigator;
    }
}

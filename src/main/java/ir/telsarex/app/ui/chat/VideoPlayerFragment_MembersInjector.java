/*
 * Dagger member injector for VideoPlayerFragment. It keeps a provider of AppPreferences. On each
 * injectMembers call it takes a value from that provider and stores it in the fragment's session
 * field through injectSession.
 */
package ir.telsarex.app.ui.chat;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
    private final Provider<AppPreferences> sessionProvider;

    public VideoPlayerFragment_MembersInjector(Provider<AppPreferences> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void injectMembers(VideoPlayerFragment instance) {
        // A fresh provider lookup on every injection, so scoping is up to the provider.
        injectSession(instance, sessionProvider.get());
    }

    public static void injectSession(VideoPlayerFragment instance, AppPreferences session) {
        instance.session = session;
    }
}

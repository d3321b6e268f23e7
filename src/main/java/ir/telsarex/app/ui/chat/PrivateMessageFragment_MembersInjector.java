/*
 * Dagger member injector for PrivateMessageFragment. injectMembers sets nothing, so session and
 * chatPresenter are filled only when the static inject methods are called directly.
 */
package ir.telsarex.app.ui.chat;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

public final class PrivateMessageFragment_MembersInjector implements MembersInjector<PrivateMessageFragment> {

    @Override
    public void injectMembers(PrivateMessageFragment instance) {
    }

    public static void injectSession(PrivateMessageFragment instance, AppPreferences session) {
        instance.session = session;
    }

    public static void injectPresenter(PrivateMessageFragment instance, ChatPresenter presenter) {
        instance.chatPresenter = presenter;
    }
}

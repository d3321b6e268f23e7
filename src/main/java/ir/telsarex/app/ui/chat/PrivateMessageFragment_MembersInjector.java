package ir.telsarex.app.ui.chat;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

public final class PrivateMessageFragment_MembersInjector implements MembersInjector<PrivateMessageFragment> {

    @Override
    public void injectMembers(PrivateMessageFragment instance) {
    }

    /**
     * Despite the method name, this sets the session field from the AppPreferences argument.
     */
    public static void injectNavigator(PrivateMessageFragment instance, AppPreferences session) {
        instance.session = session;
    }

    public static void injectPresenter(PrivateMessageFragment instance, ChatPresenter presenter) {
        instance.chatPresenter = presenter;
    }
}

/*
 * Static setters that write an InboxPresenter and an AppPreferences straight into InboxFragment's
 * presenter and session fields, which is why those fields are not private.
 */
package ir.telsarex.app.ui.inbox;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

public final class InboxFragmentInjector implements MembersInjector<InboxFragment> {

    public static void injectPresenter(InboxFragment obj, InboxPresenter presenter) {
        obj.presenter = presenter;
    }

    public static void injectSession(InboxFragment obj, AppPreferences session) {
        obj.session = session;
    }

    @Override
    public void injectMembers(InboxFragment instance) {
    }
}

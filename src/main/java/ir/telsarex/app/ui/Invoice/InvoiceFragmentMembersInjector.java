package ir.telsarex.app.ui.Invoice;

import d.a_2;

import ir.telsarex.app.di.AppPreferences;

/**
 * Assigns fields directly, so dataManager and presenter in InvoiceFragment must stay non-private
 * and in the same package.
 */
public final class InvoiceFragmentMembersInjector implements a_2<InvoiceFragment> {

    public static void injectDataManager(InvoiceFragment instance, AppPreferences dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectPresenter(InvoiceFragment instance, InvoicePresenter presenter) {
        instance.presenter = presenter;
    }
}

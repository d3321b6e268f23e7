/*
 * Fills InvoiceFragment's package-private dataManager and presenter fields, taking a fresh value
 * from each provider on every injectMembers call.
 */
package ir.telsarex.app.ui.Invoice;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class InvoiceFragmentMembersInjector implements MembersInjector<InvoiceFragment> {
    private final Provider<AppPreferences> dataManagerProvider;
    private final Provider<InvoicePresenter> presenterProvider;

    public InvoiceFragmentMembersInjector(Provider<AppPreferences> dataManagerProvider, Provider<InvoicePresenter> presenterProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(InvoiceFragment instance) {
        // Preferences are set before the presenter; neither assignment reads the other.
        injectDataManager(instance, dataManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectDataManager(InvoiceFragment instance, AppPreferences dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectPresenter(InvoiceFragment instance, InvoicePresenter presenter) {
        instance.presenter = presenter;
    }
}

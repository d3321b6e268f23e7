/*
 * Creates InvoicePresenter instances for injection, building a new one with the provider's API
 * service on each get() call.
 */
package ir.telsarex.app.ui.Invoice;

import dagger.internal.Factory;

import ir.telsarex.app.api.ApiService2;

import javax.inject.Provider;

public final class InvoicePresenterFactory implements Factory<InvoicePresenter> {
    private final Provider<ApiService2> apiProvider;

    public InvoicePresenterFactory(Provider<ApiService2> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public InvoicePresenter get() {
        return newInstance(apiProvider.get());
    }

    /**
     * Lives in the presenter's package, so it can reach the package-private constructor.
     */
    public static InvoicePresenter newInstance(ApiService2 api) {
        return new InvoicePresenter(api);
    }
}

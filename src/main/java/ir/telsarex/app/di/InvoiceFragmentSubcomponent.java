/*
 * Dagger subcomponent that injects the members of an InvoiceFragment; its nested abstract builder
 * is how a parent component creates it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.Invoice.InvoiceFragment;

@Subcomponent
public interface InvoiceFragmentSubcomponent extends AndroidInjector<InvoiceFragment> {
    @Subcomponent.Builder
    abstract class InvoiceFragmentSubcomponentBuilder extends AndroidInjector.Builder<InvoiceFragment> {
    }
}

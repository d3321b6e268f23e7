/*
 * Dagger subcomponent that injects the members of a MyTransactionFragment; its nested abstract
 * builder is how a parent component creates it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.transaction.MyTransactionFragment;

@Subcomponent
public interface MyTransactionFragmentSubcomponent extends AndroidInjector<MyTransactionFragment> {
    @Subcomponent.Builder
    abstract class MyTransactionFragmentSubcomponentBuilder extends AndroidInjector.Builder<MyTransactionFragment> {
    }
}

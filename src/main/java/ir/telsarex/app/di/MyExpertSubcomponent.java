/*
 * Dagger subcomponent that injects the members of MyExpert; its nested abstract builder lets a
 * parent component create it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.myexpert.MyExpert;

@Subcomponent
public interface MyExpertSubcomponent extends AndroidInjector<MyExpert> {
    @Subcomponent.Builder
    abstract class MyExpertSubcomponentBuilder extends AndroidInjector.Builder<MyExpert> {
    }
}

/*
 * A Dagger subcomponent that injects one ContactActivity. Its builder receives that activity
 * instance before building.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.contact.ContactActivity;

@Subcomponent
public interface ContactActivitySubcomponent extends AndroidInjector<ContactActivity> {
    @Subcomponent.Builder
    abstract class ContactActivitySubcomponentBuilder extends AndroidInjector.Builder<ContactActivity> {
    }
}

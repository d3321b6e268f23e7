/*
 * Dagger subcomponent that injects the members of a PackageFragment; its nested abstract builder
 * is how a parent component creates it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.packagevip.PackageFragment;

@Subcomponent
public interface PackageFragmentSubcomponent extends AndroidInjector<PackageFragment> {
    @Subcomponent.Builder
    abstract class PackageFragmentSubcomponentBuilder extends AndroidInjector.Builder<PackageFragment> {
    }
}

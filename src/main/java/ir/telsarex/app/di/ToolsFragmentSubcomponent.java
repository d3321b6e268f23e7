/*
 * Dagger subcomponent that injects the members of a ToolsFragment; its nested abstract builder
 * lets a parent component create it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.tools.ToolsFragment;

@Subcomponent
public interface ToolsFragmentSubcomponent extends AndroidInjector<ToolsFragment> {
    @Subcomponent.Builder
    abstract class ToolsFragmentSubcomponentBuilder extends AndroidInjector.Builder<ToolsFragment> {
    }
}

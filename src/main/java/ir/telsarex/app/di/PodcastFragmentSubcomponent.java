/*
 * Dagger subcomponent that injects the members of a PodcastFragment; its nested abstract builder
 * is how a parent component creates it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.podcast.PodcastFragment;

@Subcomponent
public interface PodcastFragmentSubcomponent extends AndroidInjector<PodcastFragment> {
    @Subcomponent.Builder
    abstract class PodcastFragmentSubcomponentBuilder extends AndroidInjector.Builder<PodcastFragment> {
    }
}

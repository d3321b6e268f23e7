/*
 * Dagger subcomponent that injects the members of a VideoPlayerFragment; its nested abstract
 * builder is how a parent component creates it.
 */
package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.chat.VideoPlayerFragment;

@Subcomponent
public interface VideoPlayerFragmentSubcomponent extends AndroidInjector<VideoPlayerFragment> {
    @Subcomponent.Builder
    abstract class VideoPlayerFragmentSubcomponentBuilder extends AndroidInjector.Builder<VideoPlayerFragment> {
    }
}

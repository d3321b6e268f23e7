package ir.telsarex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ir.telsarex.app.ui.chat.VideoPlayerFragment;

@Subcomponent
public interface ChatFragmentSubcomponent extends AndroidInjector<VideoPlayerFragment> {
    @Subcomponent.Builder
    abstract class ChatFragmentSubcomponentBuilder extends AndroidInjector.Builder<VideoPlayerFragment> {
    }
}

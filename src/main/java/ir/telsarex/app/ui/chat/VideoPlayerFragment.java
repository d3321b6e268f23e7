package ir.telsarex.app.ui.chat;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.ui.Main.MainActivity;

/**
 * Full-screen video screen for a chat. newInstance packs a chat id and a file name, and
 * onViewCreated hides the toolbar, sets the window to full screen and builds the full URL from a
 * fixed storage prefix. onResume then builds a new ExoPlayer and prepares the media source. Pause,
 * stop and detach each release the player and restore the toolbar and window flags. When playback
 * reaches the end, or the skip text is tapped, the screen opens PrivateMessageFragment for the
 * chat id and sets the expert-view preference to true.
 */
public class VideoPlayerFragment extends BaseFragment {

    PlayerView playerView;

    ProgressBar progressBar;

    MainActivity mainActivity;

    @Inject
    AppPreferences session;

    /**
     * Starts false and is overwritten from the player on each release. The STATE_READY handler
     * turns playback on anyway.
     */
    boolean playWhenReady;

    SimpleExoPlayer player;

    Toolbar toolbar;

    /**
     * Stays 0 when no arguments were set. That 0 is then passed on to
     * PrivateMessageFragment.newInstance.
     */
    int chatId;

    TextView skipButton;


    /**
     * Default used only when the fragment has no arguments. onViewCreated replaces it otherwise.
     */
    String videoUrl = "https://app.example/storage/hampa.mp4";

    MediaSource mediaSource;

    /**
     * videoUrl is a path under the storage prefix, not a full URL. onViewCreated prepends the
     * prefix.
     */
    public static VideoPlayerFragment newInstance(int id, String videoUrl) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("url", videoUrl);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads videoUrl, so it must run after onViewCreated has set it. onResume calls it again for
     * each new player.
     */
    private void prepareMediaSource() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        // The user agent is built from the app context plus the "Exo2" label, and the bandwidth
        // meter is shared with the data source.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), "Exo2"), bandwidthMeter);
        mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(videoUrl));


    }


    /**
     * Restores the toolbar and clears full screen even when no player exists. Because onPause,
     * onStop and onDetach all call it, later calls find player null and only reset the views.
     */
    private void releasePlayer() {

        toolbar.setVisibility(View.VISIBLE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (player != null) {
            // Remember the play state so a recreated player continues the same way
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must run before onResume and the skip listener read session.
        AndroidSupportInjection.inject(this);
        // mainActivity stays null for any other host, and onViewCreated then fails when it looks
        // up the toolbar.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expert_player, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shows the toolbar again in case it is still hidden from onViewCreated.
        toolbar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDetach() {
        super.onDetach();

        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();

        releasePlayer();
    }


    /**
     * A fresh player is built on every resume because pause and stop release the previous one.
     * playWhenReady carries the last state across.
     */
    @Override
    public void onResume() {
        super.onResume();

        AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
        // A new player is built because the previous one was released and nulled on pause or stop.
        player = ExoPlayerFactory.newSimpleInstance(getContext(), new DefaultRenderersFactory(getContext()), new DefaultTrackSelector(factory), new DefaultLoadControl());

        playerView.setPlayer(player);
        // Uses the videoUrl that onViewCreated set, which runs before onResume.
        prepareMediaSource();
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onSeekProcessed() {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // States not listed here, such as idle, leave the progress bar and navigation
                // unchanged.
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_READY:
                        progressBar.setVisibility(View.GONE);
                        // Forces playback once buffered, whatever playWhenReady was restored to.
                        player.setPlayWhenReady(true);
                        break;
                    case Player.STATE_ENDED:
                        // End of video does the same as the skip button: it opens the chat and
                        // records that the expert video was seen.
                        getNavigationManager().openFragment(PrivateMessageFragment.newInstance(chatId), true);
                        session.setExpertView(true);
                        break;
                }
            }


            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Only shows a short error toast. The player is not released and no navigation
                // happens.
                Toast.makeText(getContext(), "خطا در دریافت ویدیو ", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }
        });
        // In ExoPlayer 2, the second argument resets the position, so each resume starts the video
        // from the beginning. The third keeps the player state.
        player.prepare(mediaSource, true, false);
        player.setPlayWhenReady(playWhenReady);

    }

    @Override
    public void onStop() {
        super.onStop();

        releasePlayer();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared again by releasePlayer, so leaving the screen ends full screen.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        skipButton = view.findViewById(R.id.tvSkip);
        playerView = view.findViewById(R.id.video_view);
        progressBar = view.findViewById(R.id.loading);
        // The toolbar belongs to the host activity, so this depends on onAttach having stored a
        // MainActivity.
        toolbar = mainActivity.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        if (getArguments() != null) {
            chatId = getArguments().getInt("id");
            // For a url argument of "clip.mp4", the result is the storage prefix followed by
            // "clip.mp4". A missing url string concatenates as "null".
            videoUrl = "https://app.example/storage/" + getArguments().getString("url");
        }
        // Skipping leaves the player running until the new fragment triggers pause or stop.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNavigationManager().openFragment(PrivateMessageFragment.newInstance(chatId), true);
                session.setExpertView(true);
            }
        });


    }
}

/*
 * Plays a post's video or podcast in ExoPlayer with an IMA ad layer, and shows the post's details,
 * like and favorite state, related posts and paged comments. User actions go to PlayerPresenter,
 * which answers through the show* callbacks that update views and the shared comment list.
 * onAttach captures the host activity, onViewCreated binds views, reads the post from the
 * arguments, picks the stream address and starts the loads, onStart builds the player, and onPause
 * or onStop releases it while saving the playback position. A static fullscreen flag is shared by
 * the fullscreen button and back handling, and orientation changes resize the player container.
 * Picking a related post swaps the post in place and rebuilds the player.
 */
package ir.telsarex.app.ui.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.util.TypefaceHelper;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentInteractionListener;
import ir.telsarex.app.pojo.Comment;
import ir.telsarex.app.pojo.MessageSend;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.ui.Main.MainActivity;
import ir.telsarex.app.ui.packagevip.PackageFragment;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;
import ir.telsarex.app.utils.customviews.LoadingLayout;
import ir.telsarex.app.utils.customviews.TextView.TextViewEx;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Serves as the screen view for PlayerPresenter, as the back-press receiver registered with
 * MainActivity, and as the listener for comment votes, comment reports and related-item clicks;
 * the presenter is attached in onViewCreated before any load call made there.
 */
public class PlayerFragment extends BaseFragment implements PlayerScreenView, MainActivity.PlayerBackListener, CommentAdapter.RateDownListener, CommentAdapter.ReportListener, CommentAdapter.RateUpListener, RelatedAdapter.ItemClickListener {

    /**
     * Static, so one flag is shared by every instance and outlives this fragment; the fullscreen
     * button and onPlayerBackPressed flip it and request the matching orientation, while
     * onConfigurationChanged does the layout work.
     */
    public static boolean fullscreen;
    RelatedAdapter relatedAdapter;
    CommentAdapter commentAdapter;
    @BindView(R.id.btnMore)
    ImageView btnMore;
    /**
     * List handed to CommentAdapter in onViewCreated; pages are appended, a sent comment is
     * inserted at index 0 and a voted comment is replaced at its position, each followed by an
     * adapter notify.
     */
    List<Comment> comments;
    PlayerPresenter presenter;
    @BindView(R.id.expandable_layout)
    ExpandableLayout expandable_layout;
    @BindView(R.id.fab_comment)
    FloatingActionButton fabComment;
    ImageView fullscreenButton;
    Post post;
    @BindView(R.id.imgDislike)
    ImageView imgDislike;
    @BindView(R.id.imgFavorite)
    ImageView imgFavorite;
    @BindView(R.id.imgLike)
    ImageView imgLike;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    /**
     * Id used by the like, dislike and report actions; set from the arguments in onViewCreated and
     * replaced in ItemClicked.
     */
    int postId;
    ProgressBar progressBar;
    @BindView(R.id.layout_comment)
    LoadingLayout layoutComment;
    @BindView(R.id.layout_like)
    LinearLayout layoutLike;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    PlayerView playerView;
    @BindView(R.id.parent_view)
    FrameLayout parent_view;
    @BindView(R.id.pb_like)
    ProgressBar progressLike;
    AppCompatActivity hostActivity;
    Toolbar toolbar;
    @BindView(R.id.recyclerComment)
    EndlessLinearLayoutRecyclerview rvComment;
    @BindView(R.id.rvRelated)
    RecyclerView rvRelated;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    FragmentInteractionListener host;
    @BindView(R.id.tvAdsWebsite)
    TextView tvAdsWebsite;
    @BindView(R.id.tvDescription)
    TextViewEx tvDescription;
    @BindView(R.id.tv_dislikeCount)
    TextView tvDisLike;
    @BindView(R.id.tv_likeCount)
    TextView tvLike;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;

    SimpleExoPlayer player;
    MediaSource mediaSource;


    /**
     * Picks the media source in preparePlayer: true gives a progressive file through
     * ExtractorMediaSource, false an HLS stream.
     */
    boolean isPodcast = false;

    /**
     * Choices listed in the report dialog; the index the user picks selects the entry placed in
     * the report message, so this order is also the order shown.
     */
    String[] reportReasons = {"\u0627\u0644\u0641\u0627\u0638 \u0631\u06a9\u06cc\u06a9",
            "\u0645\u0637\u0627\u0644\u0628 \u063a\u064a\u0631 \u0627\u062e\u0644\u0627\u0642\u064a",
            "\u0645\u0648\u0627\u0631\u062f \u062e\u0644\u0627\u0641 \u0642\u0648\u0627\u0646\u064a\u0646",
            "\u062a\u0648\u0647\u064a\u0646 \u0648\u0627\u0647\u0627\u0646\u062a",
            "\u062a\u062e\u0631\u064a\u0628 \u0647\u0648\u064a\u062a \u0645\u0644\u064a",
            "\u0646\u0634\u0631 \u0627\u0643\u0627\u0630\u064a\u0628", "\u0633\u0627\u06cc\u0631"};
    /**
     * Stream address read by preparePlayer; onViewCreated and ItemClicked set it, prefixing a
     * storage base for podcasts and using the post's video value unchanged otherwise, so it must
     * be set before onStart builds the player.
     */
    String videoUrl = "";
    /**
     * Next comment page to request; starts at 1, is advanced after each delivered page and reset
     * to 1 when another post is opened.
     */
    int commentPage = 1;

    /**
     * Saved by releasePlayer and applied by the next preparePlayer, so a stop and start resumes at
     * the same window, position and play or pause choice; on the first build they give window 0,
     * position 0, playing.
     */
    private boolean playWhenReady = true;
    private int windowIndex = 0;
    private long playbackPosition = 0;

    /**
     * Scroll offset seen at the previous scroll event, compared with the current one to tell
     * scroll direction.
     */
    int lastScrollY = 0;


    /**
     * Builds the player and attaches the post's media and ad sources.
     */

    private void preparePlayer() {


        // Adaptive selection switches between video tracks using the bandwidth measured by this
        // meter.
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());

        // A custom allocator and buffer thresholds replace the library defaults for how much media
        // is held before and during playback.
        DefaultAllocator allocator = new DefaultAllocator(true, 20);
        DefaultLoadControl loadControl = new DefaultLoadControl(allocator, 4000,
                8000, 1500, 2000, 2000, true);

        // A fresh player is created on every call and attached to the view at once so the
        // on-screen controls drive it.
        player = ExoPlayerFactory.newSimpleInstance(getContext(), new DefaultRenderersFactory(getContext()), new DefaultTrackSelector(trackSelectionFactory), loadControl);
        playerView.setPlayer(player);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // The same data source factory feeds both the content source and the ad source below.
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), "Exo2"), bandwidthMeter);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();



        // Parsed before the arguments are checked, so videoUrl must already hold the current
        // post's address.
        Uri source = Uri.parse(videoUrl);
        Handler mainHandler = new Handler();
        // The post is re-read from the arguments instead of reusing the field, which is why
        // ItemClicked writes the new item into the arguments before calling this method; without
        // arguments nothing below runs and no source is prepared.
        post = null;
        if (getArguments() != null) {
            try {
                post = (Post) getArguments().getSerializable("item");
            } catch (Exception e) {
                Log.i("Error", e.getMessage());
            }


            // Podcasts are plain files handled by the extractor source; everything else is treated
            // as HLS.
            if (isPodcast) {
                mediaSource = new ExtractorMediaSource(source, mediaDataSourceFactory, extractorsFactory, new Handler(), throwable -> {
                    throwable.printStackTrace();
                });
            } else {
                HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(mediaDataSourceFactory);
                // Chunkless preparation lets HLS finish preparing from the playlist alone when it
                // declares enough format information, without first downloading media segments.
                mediaSourceFactory.setAllowChunklessPreparation(true);
                mediaSource = mediaSourceFactory.createMediaSource(source, mainHandler, null);
            }


            // The ad tag address is built from the post id, so post must be non-null at this
            // point.
            ImaAdsLoader adsLoader =
                    new ImaAdsLoader(getContext(), Uri.parse("https://videoapp.example/getAdv/" + post.getId()));
            adsLoader.getAdsLoader().addAdsLoadedListener(
                    new AdsLoader.AdsLoadedListener() {
                        @Override
                        public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
                            AdsManager adsManager = adsManagerLoadedEvent.getAdsManager();
                            // Ad events only adjust the ad label and playback; events other than
                            // the four listed are ignored.
                            adsManager.addAdEventListener(
                                    new AdEvent.AdEventListener() {
                                        @Override
                                        public void onAdEvent(AdEvent adEvent) {
                                            switch (adEvent.getType()) {
                                                case STARTED:
                                                    tvAdsWebsite.setVisibility(View.VISIBLE);
                                                    tvAdsWebsite.setText(adEvent.getAd().getAdSystem());
                                                    // The ad id is parsed as an integer before the view
                                                    // is counted, so a non-numeric id throws a
                                                    // NumberFormatException here.
                                                    presenter.countAdView(Integer.parseInt(adEvent.getAd().getAdId()));
                                                    tvAdsWebsite.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The ad title is used as the click target; openLink
                                                            // decides between a browser and an in-app fragment.
                                                            openLink(adEvent.getAd().getTitle());
                                                        }
                                                    });
                                                    break;
                                                case SKIPPED:
                                                    tvAdsWebsite.setVisibility(View.GONE);
                                                    break;
                                                case COMPLETED:
                                                    // Resumes the content once the ad has played to the
                                                    // end.
                                                    player.setPlayWhenReady(true);
                                                    tvAdsWebsite.setVisibility(View.GONE);
                                                    break;
                                                case TAPPED:
                                                    Toast.makeText(hostActivity, "" + adEvent.getAd().getTitle(), Toast.LENGTH_SHORT).show();
                                                    break;
                                            }
                                        }
                                    });
                        }
                    });
            // The loader must know the player before the ads source is prepared, otherwise it
            // cannot insert ads into this playback.
            adsLoader.setPlayer(player);

            // Wraps the content so the IMA loader can place ads around it, drawing ad overlays in
            // playerView.
            AdsMediaSource adsMediaSource = new AdsMediaSource(mediaSource, mediaDataSourceFactory, adsLoader, playerView);


            // Seeks to the saved state before preparing; passing false for both reset arguments to
            // prepare keeps that position instead of restarting at 0.
            player.seekTo(windowIndex, playbackPosition);
            player.prepare(adsMediaSource, false, false);
            player.setPlayWhenReady(playWhenReady);


            // Only buffering, ready and error events are acted on; the other callbacks are empty.
            player.addListener(new Player.EventListener() {

                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Shows the spinner while buffering and hides it once ready; ended and idle
                    // leave it as it was.
                    switch (playbackState) {
                        case Player.STATE_READY:
                            progressBar.setVisibility(View.GONE);
                            break;
                        case Player.STATE_BUFFERING:
                            progressBar.setVisibility(View.VISIBLE);
                            break;

                    }

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean b) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // Playback errors are recorded in Crashlytics and shown as a short toast; the
                    // player is not rebuilt.
                    FirebaseCrashlytics.getInstance().recordException(error);
                    Toast.makeText(getContext(), "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0648\u06cc\u062f\u06cc\u0648 ", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onSeekProcessed() {

                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }
            });

        }

    }

    /**
     * Captures position, window and play state into the fields before releasing, so preparePlayer
     * can resume; nulling player also stops the progress timer's loop.
     */
    private void releasePlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            windowIndex = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }
    /**
     * Input dialog whose input may not be empty; on confirm the text is sent to the presenter with
     * a fixed title and the current post's id.
     */
    private void showCommentDialog() {
        new MaterialDialog.Builder(getContext())
                .title("\u062f\u0631\u062c \u0646\u0638\u0631")
                .content("\u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f")
                .inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .typeface(TypefaceHelper.get(getActivity(), "iransans.ttf"),
                        TypefaceHelper.get(getActivity(), "iransans.ttf"))
                .positiveText("\u062a\u0627\u06cc\u06cc\u062f")

                .input("\u0646\u0638\u0631 \u0634\u0645\u0627", "", false, (dialog, input) -> presenter.sendComment(input.toString(), "Title", post.getId()))

                .show();
    }
    /**
     * Collapses the description panel and resets the arrow, then fills counts, text and the
     * favorite, like and dislike icons from the post's per-user flags, so it can be called again
     * for a refreshed post.
     */
    private void bindPost(Post post) {
        expandable_layout.collapse();
        btnMore.setRotation(0);
        tvTitle.setText(post.getTitle());
        tvViewCount.setText(String.valueOf(post.getView_count()));
        tvDisLike.setText(String.valueOf(post.getDislikeCount()));
        tvLike.setText(String.valueOf(post.getLikeCount()));
        tvDescription.setText(post.getDescription(), true);
        if (post.isFavoriteByAuthUser()) {
            imgFavorite.setImageResource(R.drawable.ic_bookmark_grey_700_36dp);
        } else {
            imgFavorite.setImageResource(R.drawable.ic_bookmark_border_grey_700_36dp);
        }

        if (post.isLikedByAuthUser()) {
            imgLike.setImageResource(R.drawable.ic_thumb_up_blue_500_36dp);
        } else {
            imgLike.setImageResource(R.drawable.ic_thumb_up_grey_700_36dp);
        }

        if (post.isDisLikedByAuthUser()) {
            imgDislike.setImageResource(R.drawable.ic_thumb_down_blue_700_36dp);
        } else {
            imgDislike.setImageResource(R.drawable.ic_thumb_down_grey_700_36dp);
        }
    }
    /**
     * Shows the title at once and keeps the main layout loading until showRelatedPosts switches it
     * to content.
     */
    private void initView() {
        tvTitle.setText(post.getTitle());
        loadinglayout.setState(LoadingLayout.STATE_LOADING);

    }
    /**
     * A link passing isUrl opens in an external viewer; anything else is read as a fragment class
     * name and optional argument and opened in-app.
     */
    private void openLink(String link) {
        if (isUrl(link)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            startActivity(intent);
        } else {
            try {

                // "fragmentClassName/argument"
                String[] separated = link.split("/");

                // Loaded without running static initializers, and rejected unless it is a Fragment
                // subclass; instantiation needs an accessible no-argument constructor.
                final Class<?> someClass = Class.forName(separated[0], false, PlayerFragment.class.getClassLoader());
                if (!Fragment.class.isAssignableFrom(someClass)) {
                    Log.e("loading level", "level class is not a fragment: " + separated[0]);
                    return;
                }
                Fragment fragment = someClass.asSubclass(Fragment.class).newInstance();

                // Only PackageFragment takes the argument; for
                // "ir.telsarex.app.ui.packagevip.PackageFragment/12" the split gives the class
                // name and "12", so serviceId becomes 12.
                if (fragment instanceof PackageFragment) {
                    ((PackageFragment) fragment).serviceId = Integer.parseInt(separated[1]);
                }
                getNavigationManager().openFragment(fragment, true);
            } catch (ClassNotFoundException | IllegalAccessException | java.lang.InstantiationException e) {
                Log.e("loading level", "level class not found", e);
            }
        }
    }
    /**
     * Reports watch progress every 10 seconds on the main thread; the loop stops rescheduling once
     * player is null or playWhenReady is false, and only starts again when the view is recreated.
     */
    private void startProgressTimer() {
        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    if (playWhenReady) {
                        player.getDuration();

                        if (player.getCurrentPosition() > 0) {
                            // Multiplying before dividing keeps precision in long arithmetic:
                            // position 30000 ms of 120000 ms gives 30000*100/120000 = 25.
                            int watchedPercent = (int) (player.getCurrentPosition() * 100 / player.getDuration());
                            // Nothing is reported while paused or while an ad plays, but the loop
                            // keeps running.
                            if (player.isPlaying() && !player.isPlayingAd()) {
                                presenter.reportWatchProgress(String.valueOf(watchedPercent), post.getId());
                            }
                        }
                        handler.postDelayed(this, 10000);
                    }
                }
            }
        };
        handler.post(runnable);
    }


    /**
     * The bundle is expected to hold the Post under "item", read in onViewCreated and again in
     * preparePlayer.
     */
    public static PlayerFragment newInstance(Bundle bundle) {
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Switches the screen to another post in place: updates the arguments first so preparePlayer
     * picks up the new item, recomputes the address, clears both lists, rebuilds the player and
     * reloads comments from page 1, related posts and details.
     */
    @Override
    public void ItemClicked(int position, Post item) {
        post = item;
        getArguments().putSerializable("item", item);
        isPodcast = post.isPodcasts();
        postId = item.getId();
        relatedAdapter.clear();
        commentAdapter.clear();
        if (post.isPodcasts()) {
            videoUrl = "https://videoapp.example/storage/" + post.getVideo();
        } else {
            videoUrl = post.getVideo();
        }


        // Stops the current player before preparePlayer replaces the field with a new instance.
        player.stop();
        preparePlayer();
        commentPage = 1;
        presenter.loadCommentsPage(1, postId);
        presenter.loadRelatedPosts(post.getId(), isPodcast);
        presenter.loadPost(post.getId());
        loadinglayout.setState(LoadingLayout.STATE_LOADING);
    }
    @Override
    public void showRelatedPosts(List<Post> posts) {
        loadinglayout.setState(LoadingLayout.STATE_CONTENT);
        for (Post post : posts) {
            relatedAdapter.addItem(post);

        }

    }

    @Override
    public void showLoading(boolean shown) {
        if (shown) {
            progressLike.setVisibility(View.VISIBLE);
            layoutLike.setVisibility(View.GONE);
        } else {
            layoutLike.setVisibility(View.VISIBLE);
            progressLike.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRateUp(int position, Comment comment) {
        presenter.upvoteComment(comment.getId(), position);

    }
    /**
     * In fullscreen, back only returns to portrait and clears the flag; otherwise it leaves the
     * screen.
     */
    @Override
    public void onPlayerBackPressed() {
        if (fullscreen) {
            fullscreen = false;
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getNavigationManager().goBack();
        }

    }


    @Override
    public void showPost(Post post) {
        bindPost(post);
    }

    @Override
    public void showMessageSent(MessageSend message) {
        Toast.makeText(getContext(), "\u0628\u0627 \u062a\u0634\u06a9\u0631 \u06af\u0632\u0627\u0631\u0634 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.\u0628\u0647 \u0632\u0648\u062f\u06cc \u062a\u0648\u0633\u0637 \u0647\u0645\u06a9\u0627\u0631\u0627\u0646 \u0645\u0627 \u0628\u0631\u0631\u0633\u06cc \u0645\u06cc \u06af\u0631\u062f\u062f.", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showPostLoaded(Post post) {
        bindPost(post);
    }

    @Override
    public void showFavoriteResult(Boolean favorite) {
        if (favorite)
            imgFavorite.setImageResource(R.drawable.ic_bookmark_grey_700_36dp);
        else {
            imgFavorite.setImageResource(R.drawable.ic_bookmark_border_grey_700_36dp);
        }

    }

    @Override
    public void onRateDown(int position, Comment comment) {
        presenter.downvoteComment(comment.getId(), position);

    }

    @Override
    public void onReport(int position, Comment comment) {
        MaterialDialog.Builder reportDialog = new MaterialDialog.Builder(getContext())
                .title("\u06af\u0632\u0627\u0631\u0634 \u0646\u0638\u0631 \u0646\u0627\u0645\u0646\u0627\u0633\u0628")
                .items(reportReasons)

                .contentGravity(GravityEnum.END)
                .buttonsGravity(GravityEnum.END)
                .itemsGravity(GravityEnum.END)


                .typeface(TypefaceHelper.get(getActivity(), "iransans.ttf"),
                        TypefaceHelper.get(getActivity(), "iransans.ttf"))
                .itemsCallbackSingleChoice(-1, (dialog, view, which, text) -> {

                    presenter.sendMessage("\u06af\u0632\u0627\u0631\u0634 \u062a\u062e\u0644\u0641 \u062f\u0631 \u0646\u0638\u0631\u0627\u062a  " + reportReasons[which] + " \u0648\u06cc\u062f\u06cc\u0648 \u0634\u0645\u0627\u0631\u0647 : " + postId);
                    return true;
                })
                .positiveText("\u0627\u0646\u062a\u062e\u0627\u0628");

        reportDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);

        if (context instanceof FragmentInteractionListener) {
            host = (FragmentInteractionListener) context;
        }
        if (context instanceof AppCompatActivity) {
            hostActivity = (AppCompatActivity) context;

        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {


            // Assumes the container's parent is a RelativeLayout, otherwise the cast throws.
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) parent_view.getLayoutParams();
            relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            relativeParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            toolbar.setVisibility(View.GONE);
            parent_view.setLayoutParams(relativeParams);
            // Lets the window draw beyond the system bars while in landscape; cleared again in
            // portrait.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            fabComment.setVisibility(View.GONE);

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {


            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) parent_view.getLayoutParams();
            relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            relativeParams.height = KeyboardUtils.dpToPx(200);
            parent_view.setLayoutParams(relativeParams);
            toolbar.setVisibility(View.VISIBLE);
            fabComment.setVisibility(View.VISIBLE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player, container, false);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        host.setBackMenuMode(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.back) {
            onBackPressed();
        }

        return true;
    }
    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // up to API 23 the player is released here, on newer versions in onStop
        if (Util.SDK_INT <= 23) {
            // On API 23 and below the activity can stop being visible without a stop callback in
            // multi-window, so releasing in onPause frees the player promptly there.
            releasePlayer();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        host.setBackMenuMode(true);
        preparePlayer();


    }
    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            // From API 24 a paused activity may still be visible in multi-window, so playback
            // continues until stop.
            releasePlayer();
        }

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ButterKnife.bind(this, view);
        // The toolbar belongs to the host activity, not this layout; hostActivity is assumed to be
        // a MainActivity.
        toolbar = hostActivity.findViewById(R.id.toolbar);
        ((MainActivity) hostActivity).setPlayerBackListener(this);

        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        playerView = view.findViewById(R.id.video_view);
        relatedAdapter = new RelatedAdapter(getContext(), new ArrayList<Post>());
        comments = new ArrayList<Comment>();
        commentAdapter = new CommentAdapter(getContext(), comments);
        // The related list scrolls horizontally in reverse, so the first item sits at the right
        // edge.
        rvRelated.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
        rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter.setReportListener(this);

        rvRelated.setAdapter(relatedAdapter);
        rvComment.setAdapter(commentAdapter);

        // The endless list calls this when scrolled near the end; it asks for commentPage, which
        // showCommentsPage advances.
        rvComment.setOnLoadMoreListener(new EndlessLinearLayoutRecyclerview.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadCommentsPage(commentPage, post.getId());

            }
        });

        // hide the comment button while scrolling down, show it again when scrolling up
        scrollview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Scrolling down hides the button, scrolling up or being at the top shows it;
                // equal offsets leave it unchanged.
                if (scrollview.getScrollY() > lastScrollY) {
                    fabComment.hide();
                } else if (scrollview.getScrollY() < lastScrollY || scrollview.getScrollY() <= 0) {
                    fabComment.show();
                }
                lastScrollY = scrollview.getScrollY();
            }
        });
        presenter.onViewAttached(this);


        progressBar = view.findViewById(R.id.loading);
        relatedAdapter.setItemClickListener(PlayerFragment.this);

        // The fullscreen button lives inside the player view's control layout, so it is found
        // there rather than in the fragment layout.
        fullscreenButton = playerView.findViewById(R.id.exo_fullscreen);
        fullscreenButton.setOnClickListener(v -> {
            if (fullscreen) {
                fullscreen = false;
                Objects.requireNonNull(getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                fullscreen = true;
                Objects.requireNonNull(getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        // Toggles the description panel and flips the arrow 180 degrees to match.
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expandable_layout.isExpanded()) {
                    expandable_layout.collapse();
                    btnMore.setRotation(0);
                } else {
                    btnMore.setRotation(180);
                    expandable_layout.expand();
                }
            }
        });
        // Shares plain text made of a string resource, the title and a link built from the post
        // id.
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.shareVideo) + post.getTitle() + "\n" + "https://videoapp.example/app/video?id=" + post.getId());
                startActivity(Intent.createChooser(sendIntent, "VideoApp"));

            }
        });
        imgFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleFavorite(post.getId());
            }
        });
        // Any failure reading the post is only logged, so the code after the try still expects a
        // non-null post.
        post = null;
        if (getArguments() != null) {
            try {
                post = (Post) getArguments().getSerializable("item");
                postId = post.getId();
            } catch (Exception e) {
                Log.i("Error", e.getMessage());
            }
            // Podcasts load podcast-related posts and stream from the storage base; videos use the
            // post's address directly.
            if (post.isPodcasts()) {
                isPodcast = true;
                presenter.loadRelatedPosts(post.getId(), true);
                videoUrl = "https://videoapp.example/storage/" + post.getVideo();
            } else {
                isPodcast = false;
                presenter.loadRelatedPosts(post.getId(), false);
                videoUrl = post.getVideo();
            }

            // Starts the progress loop before the player exists; its first run finds player null
            // and stops, since onStart builds the player later.
            startProgressTimer();
            initView();
            presenter.loadCommentsPage(commentPage, post.getId());
            fabComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCommentDialog();
                }
            });
            // Binds the argument's copy immediately, and loadPost below refreshes it through
            // showPostLoaded.
            bindPost(post);
            imgDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.dislikePost(postId);

                }
            });
            imgLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.likePost(postId);

                }
            });
            presenter.loadPost(post.getId());
            commentAdapter.setRateDownListener(this);
            commentAdapter.setRateUpListener(this);


        }


    }

    @Override
    public void showCommentVoted(Comment comment, int position) {
        comments.remove(position);
        comments.add(position, comment);
        commentAdapter.notifyItemChanged(position);
    }

    @Override
    public void showCommentSent(Comment comment) {
        layoutComment.setState(LoadingLayout.STATE_CONTENT);
        comments.add(0, comment);
        commentAdapter.notifyDataSetChanged();

    }


    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCommentsPage(Pagination<Comment> comments2) {
        layoutComment.setState(LoadingLayout.STATE_CONTENT);
        if (commentPage == 1 && comments2.data.size() == 0) {
            layoutComment.setState(LoadingLayout.STATE_ERROR);
            layoutComment.setErrorText("\u062a\u0627 \u0628\u0647 \u062d\u0627\u0644 \u0646\u0638\u0631\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a ");
            layoutComment.setButtonText("\u062b\u0628\u062a \u0627\u0648\u0644\u06cc\u0646 \u0646\u0638\u0631");
            layoutComment.showErrorButton();
            layoutComment.setErrorIcon(R.drawable.ic_comment_grey_700_36dp, 100, 100);
            layoutComment.setErrorClickListener(new LoadingLayout.OnErrorClickListener() {
                @Override
                public void onClick() {
                    showCommentDialog();
                }
            });
        }
        // Releasing the loading flag lets the endless list ask for more; at the last page it stays
        // set, so no further requests are made. With page 1 of 3 the flag is released and
        // commentPage becomes 2 for the next request.
        if (!comments2.current_page.equals(comments2.last_page))
            rvComment.setLoading(false);
        commentPage++;
        comments.addAll(comments2.data);
        commentAdapter.notifyDataSetChanged();
    }
    /**
     * Accepts an optional http, https, ftp or smtp scheme, one lowercase host label, one dot, a
     * letters-only suffix and slash-separated segments; a name like
     * "ir.telsarex.app.ui.packagevip.PackageFragment" has more dots and capitals, so it fails and
     * is treated as a fragment.
     */
    public boolean isUrl(String url) {
        return url.matches("^((https?|ftp|smtp):\\/\\/)?(www.)?[a-z0-9]+\\.[a-z]+(\\/[a-zA-Z0-9#]+\\/?)*$");
    }
}

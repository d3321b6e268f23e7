/*
 * Shows one expert's profile from the ExpertModel in the arguments: name, photo, biography,
 * specialty, an intro video and a two-column grid of posts. The root view is built once in
 * onCreateView and returned again on later calls, so setup and the post request happen only the
 * first time. ExpertPresenter loads the posts and calls showPosts, which appends them to
 * ExpertVideoAdapter, and tapping a post opens PlayerFragment. onStart turns on the host's
 * back-menu mode and sets up the video; onDetach turns the mode off.
 */
package ir.telsarex.app.ui.expert;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentInteractionListener;
import ir.telsarex.app.pojo.ExpertModel;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.ui.movielist.MovieListAdapter;
import ir.telsarex.app.ui.player.PlayerFragment;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ExpertFragment extends BaseFragment implements ExpertView {

    @BindView(R.id.imgExpert)
    ImageView imgExpert;

    @BindView(R.id.tvBio)
    TextView tvBio;

    @BindView(R.id.tvNameExpert)
    TextView tvNameExpert;

    @BindView(R.id.tvSpecialty)
    TextView tvSpecialty;

    @BindView(R.id.expandable_layout)
    ExpandableLayout expandable_layout;

    @BindView(R.id.btnMoreExpert)
    ImageView btnMoreExpert;


    @BindView(R.id.rvExpertVideo)
    EndlessLinearLayoutRecyclerview rvExpertVideo;

    /**
     * Starts empty and grows only through showPosts.
     */
    ExpertVideoAdapter adapter;

    /**
     * Set by AndroidSupportInjection in onAttach, which runs before onCreateView uses it.
     */
    ExpertPresenter presenter;

    /**
     * Found by id in onCreateView rather than bound by annotation.
     */
    private VideoView videoView;

    String transitionName;
    /**
     * The cached inflated layout; a non-null value means setup has already run.
     */
    View rootView;

    ExpertModel expert;

    /**
     * Set only when the host activity implements FragmentInteractionListener; otherwise it stays
     * null.
     */
    FragmentInteractionListener listener;


    /**
     * A string that URLUtil accepts as a URL is parsed as it is. Any other string is treated as
     * the name of a raw resource in this app's package; for example, "intro" becomes the raw
     * resource URI for intro.
     */
    private Uri parseVideoUri(String str) {
        if (URLUtil.isValidUrl(str)) {
            return Uri.parse(str);
        } else {
            return Uri.parse("android.resource://" + getContext().getPackageName() + "/raw/" + str);
        }
    }

    private void playVideo() {

        // Any exception during setup, such as a null info or data object on the expert, is caught,
        // and only a log line is sent to Crashlytics.
        try {
            // The prepended base address makes the string a URL, so parseVideoUri takes its URL
            // branch here.
            Uri videoUri = parseVideoUri(
                    "https://media.example/storage/" + expert.getInfo().getData().getVideo());
            videoView.setVideoURI(videoUri);
            // Playback starts only after the player has prepared the source, not when the URI is
            // set.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    videoView.start();
                }
            });

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // When playback ends, the video rewinds to the start without playing again;
                    // the media controller can restart it.
                    videoView.seekTo(0);
                }
            });

        } catch (Exception e) {
            Crashlytics.log("Player on Expert Error");
        }
    }

    /**
     * Callers must put a Serializable ExpertModel under "user" and a string under
     * "transitionName", because onCreateView reads both.
     */
    public static ExpertFragment newInstance(Bundle bundle) {
        ExpertFragment fragment = new ExpertFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showPosts(Pagination<Post> data) {
        // Each post is appended, so repeated calls add to the list rather than replace it.
        for (Post post : data.data) {
            adapter.addItem(post);
        }
    }

    /**
     * Messages are dropped here; ExpertPresenter never calls this method.
     */
    @Override
    public void showToast(String message) {

    }


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Injection happens here so the presenter exists before onCreateView calls setView and
        // loadPosts.
        AndroidSupportInjection.inject(this);

        if (activity instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates and sets up; later calls return the same view, keeping the
        // adapter's contents and skipping a second loadPosts.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_expert, container, false);
            // The view is attached before loadPosts below, so the presenter's callback has a
            // target.
            presenter.setView(this);
            ButterKnife.bind(this, rootView);

            // The expert must be present, since the lines below dereference it without a check.
            expert = (ExpertModel) getArguments().getSerializable("user");
            transitionName = getArguments().getString("transitionName");

            tvNameExpert.setText(expert.getName());
            adapter = new ExpertVideoAdapter(getContext(), new ArrayList<>());
            // A tapped post opens in the player, as in the movie list.
            adapter.setItemClickListener(new MovieListAdapter.ItemClickListener() {
                @Override
                public void ItemClicked(int position, Post post) {
                    // The tapped post travels to PlayerFragment under the key "item".
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item", post);
                    getNavigationManager().openFragment(PlayerFragment.newInstance(bundle), true);
                }
            });

            // setTransitionName exists only from API 21, so older devices skip the shared-element
            // name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imgExpert.setTransitionName(transitionName);
            }

            btnMoreExpert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrow is turned 180 degrees while the section is expanded and back to 0
                    // when it collapses, so it follows the layout's state.
                    if (expandable_layout.isExpanded()) {
                        expandable_layout.collapse();
                        btnMoreExpert.setRotation(0);
                    } else {
                        btnMoreExpert.setRotation(180);
                        expandable_layout.expand();
                    }
                }
            });

            // The grid shows two posts per row.
            rvExpertVideo.setLayoutManager(
                    new GridLayoutManager(getContext(), 2));
            rvExpertVideo.setAdapter(adapter);

            // The image address comes from KeyboardUtils.getImageUrl using the expert's id and
            // image, and the placeholder shows until the load finishes.
            Glide.with(this)
                    .load(KeyboardUtils.getImageUrl(expert.getId(), expert.getImage()))
                    .placeholder(R.drawable.newlogo)
                    .centerCrop()
                    .into(imgExpert);

            // When info is null, the bio and specialty views keep their layout text.
            if (expert.getInfo() != null) {
                tvBio.setText(expert.getInfo().getBio());
                tvSpecialty.setText(expert.getInfo().getCertificate());
            }

            videoView = rootView.findViewById(R.id.videoview);
            // The controller gives videoView play, pause and seek controls.
            MediaController mediaController = new MediaController(getContext());
            mediaController.setMediaPlayer(videoView);
            videoView.setMediaController(mediaController);

            presenter.loadPosts(expert.getId());
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Post subscriptions are cleared when the fragment itself is destroyed, not when its view
        // is destroyed.
        presenter.unsubscribe();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // This undoes the back-menu mode that onStart turns on.
        listener.setBackMenuMode(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after onCreateView has set expert and videoView; the back-menu mode
        // is turned on and the video is set up again.
        listener.setBackMenuMode(true);
        playVideo();
    }


}

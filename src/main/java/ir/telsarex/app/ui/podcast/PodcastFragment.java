/*
 * Lists the user's favorites in a two-column grid, split into a podcast tab and a video tab, and
 * opens the player for a tapped item. The fragment builds its views once, registers itself as the
 * injected presenter's view, and asks for pages through presenter.loadFavorites. Results come back
 * through showLoading, showFavorites and showError. The page field is shared state: tab switches
 * and retry reset it to 1 and clear the adapter, each delivered page increments it, and the
 * load-more listener requests whatever value it holds.
 */
package ir.telsarex.app.ui.podcast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentInteractionListener;
import ir.telsarex.app.pojo.Favorite;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.ui.player.PlayerFragment;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;
import ir.telsarex.app.utils.customviews.LoadingLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class PodcastFragment extends BaseFragment implements PodcastView, PodcastAdapter.OnItemClickListener {

    @Inject
    PodcastPresenter presenter;
    PodcastAdapter adapter;
    @BindView(R.id.rvPodcasts)
    EndlessLinearLayoutRecyclerview rvPodcasts;
    @BindView(R.id.layoutVideo)
    LinearLayout layoutVideo;
    @BindView(R.id.layoutPodcast)
    LinearLayout layoutPodcast;
    private AppCompatActivity activity;
    @BindView(R.id.imgPodcast)
    ImageView imgPodcast;
    @BindView(R.id.imgVideo)
    ImageView imgVideo;
    @BindView(R.id.tvVideo)
    TextView tvVideo;
    @BindView(R.id.tvPodcast)
    TextView tvPodcast;
    View rootView;
    /**
     * Which tab is active; false means videos, so the first load fetches the video tab's items.
     */
    boolean podcastSelected = false;

    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    /**
     * Next page to request; starts at 1 and is advanced only in showFavorites.
     */
    public int page=1;


    /**
     * Swaps backgrounds, text colours and icon tints so the podcast tab looks selected;
     * highlightVideoTab is its mirror image.
     */
    private void highlightPodcastTab() {
        layoutVideo.setBackgroundResource(R.drawable.bg_image);
        layoutPodcast.setBackgroundResource(R.drawable.bg_select_category);
        tvPodcast.setTextColor(getResources().getColor(R.color.white));
        tvVideo.setTextColor(getResources().getColor(R.color.colorAccent));
        imgVideo.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
        imgPodcast.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
    }

    private void highlightVideoTab() {
        layoutVideo.setBackgroundResource(R.drawable.bg_select_category);
        layoutPodcast.setBackgroundResource(R.drawable.bg_image);
        tvVideo.setTextColor(getResources().getColor(R.color.white));
        tvPodcast.setTextColor(getResources().getColor(R.color.colorAccent));
        imgVideo.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
        imgPodcast.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Passes the tapped favorite's post, not the Favorite itself, to the player under the key
     * "item".
     */
    @Override
    public void onItemClick(int position, Favorite favorite) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", favorite.getPost());
        getNavigationManager().openFragment(PlayerFragment.newInstance(bundle), true);
    }

    @Nullable
    FragmentInteractionListener listener;

    /**
     * Injection runs first, so presenter is set by the time onCreateView uses it. The interaction
     * listener is optional, but a context that is not an Activity throws.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
        if (context instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) context;
        }
        if (context instanceof Activity){
            activity =(AppCompatActivity) context;
        }else {
            throw new RuntimeException(context.toString()
                    + " must implement OnMovieSearchFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The root view is kept in a field, so when the view is created again the old one is
        // returned and binding, setup and the first load are not repeated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_podcast_search, container, false);
            // The presenter needs its view before any load, because loadFavorites calls
            // view.showLoading for page 1.
            presenter.attachView(this);
            ButterKnife.bind(this, rootView);
            page=1;
            adapter = new PodcastAdapter(getActivity(), new ArrayList<>());
            adapter.setOnItemClickListener(this);
            rvPodcasts.setAdapter(adapter);

            rvPodcasts.setLayoutManager(new GridLayoutManager(getContext(), 2));

            // Load-more asks for the current page of the current tab; page already points one past
            // the last delivered page.
            rvPodcasts.setOnLoadMoreListener(() -> {
                presenter.loadFavorites(page, podcastSelected);
            });

            layoutPodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    podcastSelected =true;
                    highlightPodcastTab();
                    page=1;
                    // Clearing first and restarting at page 1 makes the presenter dispose its
                    // latest request if it is still running, so late rows from the other tab are
                    // not appended.
                    adapter.clear();
                    presenter.loadFavorites(page, true);
                }
            });

            layoutVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    podcastSelected =false;
                    highlightVideoTab();
                    page=1;
                    adapter.clear();
                    presenter.loadFavorites(page, false);
                }
            });

            presenter.loadFavorites(page, podcastSelected);
        }
        return rootView;
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener.setBackMenuMode(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back menu mode is on while the fragment is started and is switched off in onDetach.
        listener.setBackMenuMode(true);
    }

    @Override
    public void showFavorites(Pagination<Favorite> response) {
        // Only a first page replaces the loading state with the content.
        if(page==1)
            loadinglayout.setState(LoadingLayout.STATE_CONTENT);
        // A response without last_page re-enables loading but adds no rows and leaves page
        // unchanged.
        if (response.last_page == null) {
            rvPodcasts.setLoading(false);
            return;
        }

        // The loading flag stays set only when current_page equals last_page. That blocks any
        // further load-more.
        if (!response.current_page.equals(response.last_page))
            rvPodcasts.setLoading(false);

        // Advanced even when filtering left no rows, e.g. after page 1 arrives the next load-more
        // asks for page 2.
        page++;

        for (Favorite f : response.data) {
            adapter.addItem(f);
        }

    }
    
    @Override
    public void showError(String error) {
        // Shows the presenter's message, such as a status code text, with a retry button.
        loadinglayout.setErrorText(error);
        loadinglayout.showErrorButton();
        loadinglayout.setState(LoadingLayout.STATE_ERROR);
        // Retry restarts from page 1 of the selected tab, on an emptied list.
        loadinglayout.setErrorClickListener(() -> {
            page=1;
            adapter.clear();
            presenter.loadFavorites(page,podcastSelected);
        });
    }

    @Override
    public void showLoading() {
        loadinglayout.setState(LoadingLayout.STATE_LOADING);
    }

}

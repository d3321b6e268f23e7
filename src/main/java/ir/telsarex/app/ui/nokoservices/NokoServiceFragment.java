/*
 * Screen that lists the available services and the user's active packages, driven by
 * NokoServicePresenter through the NokoServiceView callbacks. onViewCreated binds the views,
 * attaches itself to the presenter, builds both adapters with empty lists and then requests
 * services and active packages, whose results are appended as they arrive. Tapping a service opens
 * PackageFragment for it, while tapping an active package asks the presenter for that package's
 * status. A loaded status is saved as VIP data and opens either a chat or a video screen. onStart
 * and onDetach turn the host's back-menu mode on and off, and onDestroy cancels the presenter's
 * pending requests.
 */
package ir.telsarex.app.ui.nokoservices;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amplitude.api.Amplitude;
import com.bumptech.glide.Glide;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentInteractionListener;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.ActivePackage;
import ir.telsarex.app.pojo.Banner;
import ir.telsarex.app.pojo.NokoServices;
import ir.telsarex.app.pojo.Status;
import ir.telsarex.app.ui.chat.PrivateMessageFragment;
import ir.telsarex.app.ui.chat.VideoPlayerFragment;
import ir.telsarex.app.ui.packagevip.PackageFragment;
import ir.telsarex.app.utils.customviews.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NokoServiceFragment extends BaseFragment implements NokoServiceView, ServicesAdapter.OnServiceClickListener, ActivePackageAdapter.OnActivePackageClickListener {
    @BindView(R.id.imgServices)
    ImageView imgServices;
    @BindView(R.id.rvServices)
    RecyclerView rvServices;
    @BindView(R.id.scrollService)
    NestedScrollView scrollService;
    @BindView(R.id.tvAddService)
    TextView tvAddService;
    @BindView(R.id.rvActiveService)
    RecyclerView rvActiveService;
    @BindView(R.id.linearLayoutActive)
    LinearLayout linearLayoutActive;
    /**
     * Set in onAttach only when the host implements FragmentInteractionListener; onStart and
     * onDetach call it directly, so the host must implement that interface.
     */
    FragmentInteractionListener callback;
    ServicesAdapter servicesAdapter;
    ActivePackageAdapter activePackagesAdapter;
    /**
     * Full image URL of the last stored banner whose type is SERVICE, or null when no banner
     * matches or none are stored.
     */
    String bannerUrl;

    @Inject
    NokoServicePresenter presenter;
    @Inject
    AppPreferences dataManager;
    LoadingDialog loadingDialog;

    public static NokoServiceFragment newInstance() {
        Bundle args = new Bundle();
        NokoServiceFragment fragment = new NokoServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onServicesLoaded(List<NokoServices> services) {
        // Each service is appended one by one, so a second call adds to the list instead of
        // replacing it.
        for (NokoServices nokoService : services) {
            servicesAdapter.addService(nokoService);

        }
    }

    @Override
    public void onStatusLoaded(Status status) {
        loadingDialog.dismiss();
        dataManager.setVip(status);
        // Expert viewers always go to the private chat. Other users see the expert's video when
        // the expert info has data, and the chat otherwise; each target gets the conversation id
        // from the status.
        if (dataManager.isExpertView())
            getNavigationManager().openFragment(PrivateMessageFragment.newInstance(status.getConversation().getId()), true);
        else {
            if (status.getExpert().getInfo().getData() != null)
                getNavigationManager()
                        .openFragment(VideoPlayerFragment.newInstance(status.getConversation().getId(),
                                status.getExpert().getInfo().getData().getVideo()), true);
            else
                getNavigationManager().openFragment(PrivateMessageFragment.newInstance(status.getConversation().getId()), true);
        }
    }

    @Override
    public void onGeneralError() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onActivePackageClick(int position, ActivePackage activePackage) {
        // Only the package id is passed on; the position is not used.
        presenter.purchaseService(activePackage.getPackage_id());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before any view callback, so presenter and dataManager are set by
        // the time onViewCreated uses them.
        AndroidSupportInjection.inject(this);
        if (context instanceof FragmentInteractionListener) {
            callback = (FragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_service, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every subscription the presenter still tracks, so no result is delivered to this
        // fragment afterwards.
        presenter.unsubscribe();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        callback.setBackMenuMode(false);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Turns the host's back-menu mode on each time the screen starts; onDetach turns it off
        // again.
        callback.setBackMenuMode(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The presenter must hold this view before loadServices and loadActivePackages run below,
        // because their callbacks call into it.
        presenter.attachView(this);
        loadingDialog = new LoadingDialog(getContext());
        // Both adapters start empty and are filled through addService and addPackage as the
        // presenter reports results.
        servicesAdapter = new ServicesAdapter(getActivity(), new ArrayList<NokoServices>());
        activePackagesAdapter = new ActivePackageAdapter(getActivity(), new ArrayList<ActivePackage>());
        rvServices.setLayoutManager(new LinearLayoutManager(getContext()));
        rvActiveService.setLayoutManager(new LinearLayoutManager(getContext()));
        rvServices.setAdapter(servicesAdapter);
        rvActiveService.setAdapter(activePackagesAdapter);
        // Nested scrolling is off, so both lists move with the outer NestedScrollView instead of
        // scrolling on their own.
        rvServices.setNestedScrollingEnabled(false);
        rvActiveService.setNestedScrollingEnabled(false);
        activePackagesAdapter.setListener(this);
        // The screen width in pixels sizes the banner, which Glide loads at full width and 220
        // pixels high, center-cropped.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        List<Banner> banners = dataManager.getBanners();
        if (banners != null)
            for (Banner banner : banners) {
                // A later match overwrites an earlier one, so the last SERVICE banner in the list
                // wins.
                if (banner.getType().equals("SERVICE")) {
                    bannerUrl = "https://media.example/storage/" + banner.getImage();
                }
            }

        Amplitude.getInstance().logEvent("Enter Noko Service");

        tvAddService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Animates the outer scroll view's scrollY over 1000 ms to the top of the services
                // list.
                ObjectAnimator.ofInt(scrollService, "scrollY", rvServices.getTop()).setDuration(1000).start();
            }
        });
        Glide.with(this)
                .load(bannerUrl)
                .centerCrop()
                .override(displaymetrics.widthPixels, 220)
                .into(imgServices);
        presenter.loadServices();
        servicesAdapter.setListener(this);
        rvServices.setNestedScrollingEnabled(false);

        presenter.loadActivePackages();

    }


    @Override
    public void onServiceClick(int position, NokoServices service) {
        getNavigationManager().openFragment(PackageFragment.newInstance(service.getId()), true);
    }

    @Override
    public void showLoading(boolean show) {
        if (show)
            loadingDialog.show();
        else
            loadingDialog.dismiss();
    }

    @Override
    public void onActivePackagesLoaded(List<ActivePackage> activePackages) {
        // Any package hides the linearLayoutActive section and an empty result shows it. The
        // packages are then appended to whatever the adapter already holds.
        if (activePackages.size() > 0) {
            linearLayoutActive.setVisibility(View.GONE);
        } else {
            linearLayoutActive.setVisibility(View.VISIBLE);
        }
        for (ActivePackage activePackage : activePackages) {
            activePackagesAdapter.addPackage(activePackage);
        }
    }
}

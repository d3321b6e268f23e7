/*
 * Lists the packages of one service and opens the detail screen for the one tapped. onAttach
 * injects the presenter and preferences. onViewCreated attaches itself to the presenter, sets up
 * the adapter and RecyclerView, restores serviceId and starts loadPackages. The presenter returns
 * results through showPackages, which feeds the adapter. A tap comes back through onPackageClick.
 * The header image is the banner whose type matches the service id.
 */
package ir.telsarex.app.ui.packagevip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amplitude.api.Amplitude;
import com.bumptech.glide.Glide;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.Banner;
import ir.telsarex.app.pojo.NokoPackage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PackageFragment extends BaseFragment implements PackageView, PackageAdapter.OnPackageClickListener {
    PackageAdapter adapter;
    PackagePresenter presenter;
    AppPreferences bannerRepository;
    ProgressBar progressBar;
    String coverUrl;
    /**
     * Set directly by newInstance, not through the arguments. It survives recreation only through
     * onSaveInstanceState.
     */
    public int serviceId;

    @BindView(R.id.imgPackage)
    ImageView imgPackage;

    @BindView(R.id.rvPackage)
    RecyclerView rvPackage;

    public PackageFragment() {
    }

    public static PackageFragment newInstance(int serviceId) {
        Bundle args = new Bundle();
        PackageFragment fragment = new PackageFragment();
        fragment.serviceId = serviceId;
        // The arguments bundle stays empty, because serviceId travels only in the field.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showToast(String e) {
    }

    @Override
    public void showPackages(List<NokoPackage> packages) {
        // Each addPackage call inserts at index 0, so a list A, B, C is shown as C, B, A. Each
        // item gets its own insert notification.
        for (NokoPackage nokoPackage : packages) {
            this.adapter.addPackage(nokoPackage);
        }
    }

    @Override
    public void onPackageClick(int adapterPosition, NokoPackage nokoPackage) {
        getNavigationManager().openFragment(PackageDetailFragment.newInstance(nokoPackage), true);
    }

    /**
     * serviceId is kept in the saved state, so a fragment the system recreates loads the same
     * service.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("serviceId", this.serviceId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen here, before onViewCreated, because presenter and
        // bannerRepository are used there.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_package, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The view must be attached before loadPackages, because the presenter's onNext calls
        // showPackages on it.
        this.presenter.attachView(this);
        // The adapter is created before loading starts, so showPackages always has one to add to.
        this.adapter = new PackageAdapter(getContext(), new ArrayList());
        this.progressBar = view.findViewById(R.id.loading);
        this.rvPackage.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rvPackage.setNestedScrollingEnabled(false);
        this.rvPackage.setHasFixedSize(false);
        this.rvPackage.setAdapter(this.adapter);
        // Restoring before loadPackages makes a recreated fragment ask for its saved service.
        // Without this it would use the field's default of 0.
        if (savedInstanceState != null)
            this.serviceId = savedInstanceState.getInt("serviceId");
        this.presenter.loadPackages(this.serviceId);
        // The listener is only read on a tap, so it can be set after loading has started.
        this.adapter.setOnPackageClickListener(this);
        List<Banner> lBanner = this.bannerRepository.getBanners();
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("serviceId", this.serviceId);
            Amplitude.getInstance().logEvent("Service Choose", eventProperties);
        } catch (Exception e) {
        }
        if (lBanner != null) {
            for (Banner banner : lBanner) {
                // The banner type must equal "HAMPA" plus the id, for example "HAMPA3" for service
                // 3. If several match, the last one wins. If none match, coverUrl keeps its
                // earlier value, which is null on the first view.
                if (banner.getType().equals("HAMPA" + this.serviceId)) {
                    this.coverUrl = "https://media.example/storage/" + banner.getImage();
                }
            }
        }
        // Shows a gray placeholder until the cover loads, and centerCrop fills the header image.
        Glide.with(this).load(this.coverUrl).placeholder(R.color.gray).centerCrop().into(this.imgPackage);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

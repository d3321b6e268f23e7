/*
 * Injects a PackageFragment's two package-private fields, presenter and bannerRepository. It takes
 * each value from its own Provider, and the static helpers set one field each.
 */
package ir.telsarex.app.ui.packagevip;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class PackageFragmentInjector implements MembersInjector<PackageFragment> {
    private final Provider<PackagePresenter> presenterProvider;
    private final Provider<AppPreferences> bannerRepositoryProvider;

    public PackageFragmentInjector(Provider<PackagePresenter> presenterProvider, Provider<AppPreferences> bannerRepositoryProvider) {
        this.presenterProvider = presenterProvider;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
    }

    @Override
    public void injectMembers(PackageFragment instance) {
        // Calls get() once per field on each injection. Whether that gives a fresh or a shared
        // instance depends on how each provider is bound.
        injectPresenter(instance, this.presenterProvider.get());
        injectBannerRepository(instance, this.bannerRepositoryProvider.get());
    }

    public static void injectPresenter(PackageFragment instance, PackagePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBannerRepository(PackageFragment instance, AppPreferences repository) {
        instance.bannerRepository = repository;
    }
}

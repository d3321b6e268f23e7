/*
 * Fills MyFirebaseMessagingService's preferences field with a value taken fresh from the provider
 * on every injectMembers call.
 */
package ir.telsarex.app.services;

import dagger.MembersInjector;

import ir.telsarex.app.di.AppPreferences;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
    private final Provider<AppPreferences> dataManagerProvider;

    public MyFirebaseMessagingService_MembersInjector(Provider<AppPreferences> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(MyFirebaseMessagingService instance) {
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectDataManager(MyFirebaseMessagingService instance, AppPreferences dataManager) {
        // Direct assignment works because the field is package-private and this class shares its
        // package.
        instance.dataManager = dataManager;
    }
}

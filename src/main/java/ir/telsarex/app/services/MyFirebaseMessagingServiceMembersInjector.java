package ir.telsarex.app.services;

import d.a_2;

import ir.telsarex.app.di.AppPreferences;

/**
 * Assigns the field directly, so dataManager must stay non-private and in this package.
 */
public final class MyFirebaseMessagingServiceMembersInjector implements a_2<MyFirebaseMessagingService> {

    public static void injectDataManager(MyFirebaseMessagingService instance, AppPreferences dataManager) {
        instance.dataManager = dataManager;
    }
}

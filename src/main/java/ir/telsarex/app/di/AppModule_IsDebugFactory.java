/*
 * Supplies the debug flag through one shared factory instance. Every path ends in proxyIsDebug,
 * which returns false.
 */
package ir.telsarex.app.di;

import dagger.internal.Factory;

public final class AppModule_IsDebugFactory implements Factory<Boolean> {
    private static final AppModule_IsDebugFactory INSTANCE = new AppModule_IsDebugFactory();

    @Override
    public Boolean get() {
        return provideInstance();
    }

    public static Boolean provideInstance() {
        return proxyIsDebug();
    }

    public static AppModule_IsDebugFactory create() {
        return INSTANCE;
    }

    public static boolean proxyIsDebug() {
        return false;
    }
}

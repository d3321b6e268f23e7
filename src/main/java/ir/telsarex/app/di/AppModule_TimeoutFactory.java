/*
 * Supplies the network timeout through one shared factory instance. get, provideInstance and
 * proxyTimeout all yield 30.
 */
package ir.telsarex.app.di;

import dagger.internal.Factory;

public final class AppModule_TimeoutFactory implements Factory<Integer> {
    private static final AppModule_TimeoutFactory INSTANCE = new AppModule_TimeoutFactory();

    @Override
    public Integer get() {
        return provideInstance();
    }

    public static Integer provideInstance() {
        return proxyTimeout();
    }

    public static AppModule_TimeoutFactory create() {
        return INSTANCE;
    }

    /**
     * Seconds, for both the connect and the read timeout.
     */
    public static int proxyTimeout() {
        return 30;
    }
}

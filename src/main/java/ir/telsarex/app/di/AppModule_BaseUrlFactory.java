/*
 * Provides the back end base URL through one shared factory instance. get and provideInstance both
 * end in proxyBaseUrl, which reads the system property on every call and falls back to the
 * built-in default.
 */
package ir.telsarex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_BaseUrlFactory implements Factory<String> {
    private static final AppModule_BaseUrlFactory INSTANCE = new AppModule_BaseUrlFactory();

    @Override
    public String get() {
        return provideInstance();
    }

    public static String provideInstance() {
        return proxyBaseUrl();
    }

    public static AppModule_BaseUrlFactory create() {
        return INSTANCE;
    }

    /**
     * The back end's base URL, from the system property noko.baseUrl. It must end in '/'.
     */
    public static String proxyBaseUrl() {
        // getProperty returns the non-null default when the property is unset, so this null check
        // cannot fail.
        return Preconditions.checkNotNull(System.getProperty("noko.baseUrl", "https://api.example/"),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the RxJava2 call adapter factory from NetworkModule through one shared factory object;
 * each get() asks NetworkModule again.
 */
package ir.telsarex.app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class CallAdapterFactoryProvider implements Factory<CallAdapter.Factory> {
    /**
     * The class has no fields, so this single static instance can serve every create() caller.
     */
    private static final CallAdapterFactoryProvider instance = new CallAdapterFactoryProvider();

    public static CallAdapterFactoryProvider create() {
        return instance;
    }

    public static CallAdapter.Factory provideInstance() {
        return proxyProvideCallAdapterFactory();
    }

    public static CallAdapter.Factory proxyProvideCallAdapterFactory() {
        return Preconditions.checkNotNull(NetworkModule.provideCallAdapterFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CallAdapter.Factory get() {
        return provideInstance();
    }
}

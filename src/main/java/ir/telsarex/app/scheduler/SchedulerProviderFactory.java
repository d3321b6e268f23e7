package ir.telsarex.app.scheduler;

import dagger.internal.Factory;

import ir.telsarex.app.utils.SchedulerProvider;

public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
    private static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

    @Override
    public SchedulerProvider get() {
        return provideInstance();
    }

    public static SchedulerProvider provideInstance() {
        return new SchedulerProvider();
    }

    public static SchedulerProviderFactory create() {
        return INSTANCE;
    }
}

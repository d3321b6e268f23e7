/*
 * Injects the application and the messaging service. Its builder must receive the application
 * before build, as NokoApplication.onCreate does.
 */
package ir.telsarex.app.di;

import ir.telsarex.app.NokoApplication;
import ir.telsarex.app.services.MyFirebaseMessagingService;

/**
 * The application's object graph; DaggerAppComponent implements it.
 */
public interface AppComponent {

    void inject(NokoApplication application);

    void inject(MyFirebaseMessagingService service);

    interface AppComponentBuilder {

        AppComponentBuilder setApplication(NokoApplication application);

        AppComponent build();
    }
}

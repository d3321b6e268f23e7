/*
 * Routes app start to the main or registration screen and, in parallel, asks the presenter to load
 * the user for the device's Firebase instance token. After injection and view attachment, onCreate
 * starts the asynchronous token lookup. It then takes one of three paths: it forwards a
 * notification's conversation extras straight to the main screen, opens the main screen after a
 * pause when a stored token exists, or goes to registration.
 */
package ir.telsarex.app.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import ir.telsarex.app.R;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.core.base.BaseActivity;
import ir.telsarex.app.ui.Main.MainActivity;
import ir.telsarex.app.ui.register.RegisterActivity;

public class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    SplashPresenter presenter;

    @Inject
    AppPreferences dataManager;


    /**
     * Waits two seconds (2000 ms) on the thread that called it, here the main thread from
     * onCreate, then opens the main screen and finishes, so the splash stays visible meanwhile.
     */
    private void openMainAfterDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // close this activity
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, 2000L);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected fields stay null until this runs, so it must come before
        // presenter.attachView.
        AndroidInjection.inject(this);
        presenter.attachView(this);

        setContentView(R.layout.fragment_splash);


        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> {
            String fbtoken = instanceIdResult.getToken();
            presenter.fetchUser(fbtoken);

        });

        // A conversation extra skips the delay and copies every incoming extra onto the
        // main-screen intent.
        if (getIntent().hasExtra("conversation_id")) {
            startActivity(new Intent(this, MainActivity.class).putExtras(getIntent().getExtras()));

            finish();
        } else if (!dataManager.getStringPreference("token").equals("none")) {
            openMainAfterDelay();
        } else {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserLoaded() {
    }
}

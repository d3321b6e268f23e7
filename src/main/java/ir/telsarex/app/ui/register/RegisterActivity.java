/*
 * Drives sign-up by phone number or by Google account, passing each user action to the injected
 * RegisterPresenter and receiving results through the RegisterView callbacks. onCreate injects
 * presenter and preferences, attaches itself to the presenter, inflates and binds the layout, then
 * wires the listeners. On the phone path, the register button checks the number, asks for a
 * verification code, flips to the code page and starts a 60-second resend countdown. A code typed
 * to five characters, or the confirm button, then calls register. On the Google path, the sign-in
 * intent's server auth code goes to the presenter, and on success tokens are stored and
 * openNextScreen finishes this activity.
 */
package ir.telsarex.app.ui.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import dagger.android.AndroidInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.core.base.BaseActivity;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.Register;
import ir.telsarex.app.ui.Main.MainActivity;
import ir.telsarex.app.ui.intro.IntroActivity;
import ir.telsarex.app.utils.customviews.LoadingDialog;

import java.util.Objects;

public class RegisterActivity extends BaseActivity implements RegisterView {


    @BindView(R.id.Fliper)
    ViewFlipper fliper;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.chkRules)
    CheckBox chkRules;
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.edtInviteCode)
    EditText edtInviteCode;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.chkInvite)
    CheckBox chkInvite;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.layoutTimer)
    LinearLayout layoutTimer;
    @BindView(R.id.btnRetry)
    Button btnRetry;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnLoginWithGoogle)
    Button btnLoginWithGoogle;

    GoogleSignInClient googleSignInClient;
    LoadingDialog progressDialog;
    /**
     * Filled asynchronously by the instance-id success listener in onCreate; until that fires,
     * register and the profile request get whatever this holds, which starts out empty.
     */
    String fcmToken = "";


    RegisterPresenter presenter;
    AppPreferences preferences;

    /**
     * Tags the sign-in intent so onActivityResult can pick its result out from any other activity
     * result.
     */
    private int signInRequestCode = 1001;

    /**
     * Shows the loading dialog here because the presenter's Google login does not call
     * showLoading(true) itself; the presenter's error and completion callbacks dismiss it.
     */
    private void sendGoogleToken(String token) {
        progressDialog.show();
        presenter.loginWithGoogleToken(token, fcmToken);
    }

    /**
     * getResult throws ApiException when sign-in failed; that case is only logged with its status
     * code, so the user sees no message and nothing is sent to the presenter.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            sendGoogleToken(account.getServerAuthCode());
        } catch (ApiException e) {
            Log.w("MyTag", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * Opens the Google account chooser; its outcome comes back through onActivityResult under
     * signInRequestCode.
     */
    private void startGoogleSignIn() {

        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, signInRequestCode);


    }

    /**
     * Dims and disables the retry button for 60 s while txtTime counts down in whole seconds, e.g.
     * 42300 ms left shows "42" by integer division; onFinish hides the timer and re-enables the
     * button.
     */
    private void startResendTimer() {
        btnRetry.setAlpha(.5f);
        btnRetry.setEnabled(false);
        layoutTimer.setVisibility(View.VISIBLE);
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                txtTime.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                layoutTimer.setVisibility(View.INVISIBLE);
                btnRetry.setEnabled(true);
                btnRetry.setAlpha(1.0f);
            }
        }.start();
    }

    /**
     * intro is true when the fetched profile has no name; finishing right after starting the next
     * screen removes registration from the back stack, so Back does not return here.
     */
    @Override
    public void openNextScreen(boolean intro) {


        if (intro)
            startActivity(new Intent(this, IntroActivity.class));
        else
            startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onRegisterSuccess(Register register) {

        // The presenter calls this from onNext before writing the mobile itself, so the value
        // stored here from edtMobile can be replaced straight after.
        preferences.setToken(register.getAccess_token());
        preferences.setRefreshToken(register.getAccess_token());
        preferences.setMobile(edtMobile.getText().toString());


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-in request is handled; any other result is ignored once the base class has
        // seen it.
        if (requestCode == signInRequestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onViewAttached, because presenter and preferences stay null
        // until AndroidInjection fills them.
        AndroidInjection.inject(this);
        progressDialog = new LoadingDialog(this);
        presenter.onViewAttached(this);


        // The layout must be inflated before ButterKnife.bind looks up views, and every listener
        // set below needs those bound fields.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);


        // Passing the activity as first argument scopes the listener to its lifecycle, so a result
        // arriving after the activity stops is not delivered.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> {
            fcmToken = instanceIdResult.getToken();
        });

        // Requesting a server auth code makes getServerAuthCode() return a one-time code for the
        // backend to exchange; the email scope is requested as well.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestServerAuthCode("YOUR_CLIENT_ID.apps.googleusercontent.com");
        builder.requestEmail();
        googleSignInClient = GoogleSignIn.getClient(this, builder.build());

        btnLoginWithGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Google sign-in is gated on the rules checkbox just like the phone register
                // button; unchecked, only a toast is shown.
                if (chkRules.isChecked())
                    startGoogleSignIn();
                else
                    Toast.makeText(getApplicationContext(), "تایید قوانین و مقررات الزامی می باشد", Toast.LENGTH_SHORT).show();

            }
        });


        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-site.example/terms"));
                startActivity(i);
            }
        });
        chkInvite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // INVISIBLE keeps the field's space in the layout, and unchecking does not clear
                // its text: register reads edtInviteCode either way.
                if (isChecked)
                    edtInviteCode.setVisibility(View.VISIBLE);
                else
                    edtInviteCode.setVisibility(View.INVISIBLE);
            }
        });
        edtCode.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Exactly five characters calls register with no button press; any later edit that
                // leaves the length at five, such as replacing one digit, sends a new request.
                if (s.length() == 5)
                    presenter.register(edtMobile.getText().toString(), edtCode.getText().toString().trim(), fcmToken, edtInviteCode.getText().toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        edtMobile.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Hides the keyboard once 11 or more characters are typed; requireNonNull throws
                // NullPointerException if no view has focus at that moment.
                if (s.length() > 10)
                    KeyboardUtils.hideKeyboard(getApplicationContext(), Objects.requireNonNull(getCurrentFocus()));
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        edtInviteCode.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Five or more invite characters hide the keyboard; here the current focus goes to
                // KeyboardUtils unchecked.
                if (s.length() > 4)
                    KeyboardUtils.hideKeyboard(getApplicationContext(), getCurrentFocus());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the 60-second lockout before asking for a fresh code for whatever
                // mobile is in edtMobile now.
                startResendTimer();
                presenter.requestVerificationCode(edtMobile.getText().toString());


            }
        });

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, rules accepted and then mobile format via
                // KeyboardUtils.isValidMobile; each failure shows its own toast and sends nothing.
                if (chkRules.isChecked()) {

                    String phone = edtMobile.getText().toString();
                    if (KeyboardUtils.isValidMobile(phone)) {
                        presenter.requestVerificationCode(edtMobile.getText().toString());

                        // The flipper advances as soon as the request is sent, without waiting for
                        // the server; showCodeInput swaps views later when the request completes.
                        fliper.showNext();
                        startResendTimer();
                    } else
                        Toast.makeText(getApplicationContext(), "شماره موبایل اشتباه است .لطفا بررسی نمایید", Toast.LENGTH_SHORT).show();


                } else
                    Toast.makeText(getApplicationContext(), "تایید قوانین و مقررات الزامی می باشد", Toast.LENGTH_SHORT).show();


            }
        });


        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String code = edtCode.getText().toString();

                // Same five-character rule as the code watcher, but a wrong length shows a toast;
                // the length is counted before trim, so "12345 " with six characters is rejected.
                if (code.length() == 5)
                    presenter.register(edtMobile.getText().toString(), edtCode.getText().toString().trim(), fcmToken, edtInviteCode.getText().toString());
                else
                    Toast.makeText(RegisterActivity.this, "کد فعال سازی ۵ رقم می باشد", Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unsubscribe();

    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showLoading(boolean status) {
        // true shows the shared progressDialog and false dismisses it; the presenter follows each
        // request with a later false.
        if (status)
            progressDialog.show();
        else
            progressDialog.dismiss();

    }

    @Override
    public void showCodeInput() {
        // Called when the code request completes; GONE removes the mobile field and register
        // button from the layout entirely, unlike the INVISIBLE used for the invite field.
        edtCode.setVisibility(View.VISIBLE);
        btnConfirm.setVisibility(View.VISIBLE);

        edtMobile.setVisibility(View.GONE);
        btnRegister.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message) {

    }


}

/*
 * Shows contact options and a message form. Tapping one of six images opens an email chooser, an
 * Instagram profile or a Telegram link in an outside app. The send button passes non-empty text to
 * ContactPresenter, which reports back through showLoading, showSubmitted and showToast. onCreate
 * must inject the presenter before giving it this view, and onDestroy clears the presenter's
 * pending requests. All seven clickable controls share the single onClick switch.
 */
package ir.telsarex.app.ui.contact;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.util.TypefaceHelper;

import dagger.android.AndroidInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.core.base.BaseActivity;
import ir.telsarex.app.pojo.MessageSend;
import ir.telsarex.app.utils.customviews.LoadingDialog;

public class ContactActivity extends BaseActivity implements View.OnClickListener, ContactView {

    @BindView(R.id.myToolbar)
    Toolbar myToolbar;
    @BindView(R.id.imgChildEmail)
    ImageView imgChildEmail;
    @BindView(R.id.imgChildInstagram)
    ImageView imgChildInstagram;
    @BindView(R.id.imgChildTelegram)
    ImageView imgChildTelegram;
    @BindView(R.id.imgParentEmail)
    ImageView imgParentEmail;
    @BindView(R.id.imgParentInstagram)
    ImageView imgParentInstagram;
    @BindView(R.id.imgParentTelegram)
    ImageView imgParentTelegram;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.edtBody)
    EditText edtBody;

    /**
     * Filled in by AndroidInjection.inject in onCreate; null until then.
     */
    ContactPresenter presenter;

    /**
     * Created in onCreate and only shown or hidden by showLoading.
     */
    LoadingDialog loadingDialog;

    /**
     * Puts the address in a one-element EXTRA_EMAIL array, with a fixed subject and an empty body,
     * and always wraps the intent in a chooser so the user picks the mail app.
     */
    private void sendEmail(String mail) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mail});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Hello Team");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(intent, "Send mail..."));
    }

    private void openInstagram(String instagram) {
        Uri uri = Uri.parse("https://instagram.com/_u/" + instagram);
        Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

        // Pinning the package sends the link to the Instagram app only; if that app is absent,
        // startActivity throws ActivityNotFoundException.
        instagramIntent.setPackage("com.instagram.android");

        try {
            startActivity(instagramIntent);
        } catch (ActivityNotFoundException e) {
            // The retry uses the same URI with no package, so any app that handles the link, such
            // as a browser, can open it.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://instagram.com/_u/" + instagram)));
        }
    }

    /**
     * Uses a plain ACTION_VIEW with no package, so the Telegram app or a browser opens the link,
     * whichever claims it.
     */
    private void openTelegram(String telegram) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://telegram.me/" + telegram));
        startActivity(i);
    }

    /**
     * Called by the presenter after a successful send; the MessageSend payload is not read here.
     */
    @Override
    public void showSubmitted(MessageSend messageSend) {

        // Title, content and button texts are escaped string literals, and both typeface slots use
        // the same font loaded from assets.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content("\u0646\u0638\u0631 \u0634\u0645\u0627 \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f \u0648 \u0628\u0647 \u0632\u0648\u062f\u06cc \u062a\u0648\u0633\u0637 \u0647\u0645\u06a9\u0627\u0631\u0627\u0646 \u0645\u0627 \u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.")
                .title("\u0645\u0648\u0641\u0642")
                .positiveText("\u0628\u0627\u0634\u0647")
                .typeface(TypefaceHelper.get(getApplication(), "iransans.ttf"),
                        TypefaceHelper.get(getApplication(), "iransans.ttf"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The typed message is cleared only when the positive button is pressed,
                        // so closing the dialog another way keeps the text.
                        edtBody.setText("");
                    }
                });


        builder.show();
    }

    @Override
    public void onClick(View v) {

        // Dispatch is by view id. The child and parent cases differ only in the email address;
        // both Instagram cases use one account and both Telegram cases use one account.
        switch (v.getId()) {
            case R.id.imgChildEmail:
                sendEmail("kids@mail.example");
                break;
            case R.id.imgChildInstagram:
                openInstagram("sample.account");
                break;
            case R.id.imgChildTelegram:
                openTelegram("SupportAccount");
                break;
            case R.id.imgParentEmail:
                sendEmail("parents@mail.example");
                break;
            case R.id.imgParentInstagram:
                openInstagram("sample.account");
                break;
            case R.id.imgParentTelegram:
                openTelegram("SupportAccount");
                break;
            case R.id.btnSend:

                // An empty field shows a toast instead of sending. Text that is only spaces is not
                // equal to "" and is sent.
                if (!edtBody.getText().toString().equals(""))
                    presenter.sendMessage(edtBody.getText().toString());
                else
                    Toast.makeText(getApplicationContext(), "\u0644\u0637\u0641\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_SHORT).show();

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before presenter.setView, because the presenter field is null until injection
        // fills it.
        AndroidInjection.inject(this);
        presenter.setView(this);
        setContentView(R.layout.fragment_contact);
        // Binding needs the content view already set, since it looks up every annotated field by
        // id in that layout.
        ButterKnife.bind(this);

        loadingDialog = new LoadingDialog(this);

        // Listeners are attached only after binding, when the view fields are non-null.
        imgChildEmail.setOnClickListener(this);
        imgChildInstagram.setOnClickListener(this);
        imgChildTelegram.setOnClickListener(this);
        imgParentEmail.setOnClickListener(this);
        imgParentInstagram.setOnClickListener(this);
        imgParentTelegram.setOnClickListener(this);
        btnSend.setOnClickListener(this);

        setSupportActionBar(myToolbar);

        // getSupportActionBar is non-null here only because setSupportActionBar ran just above.
        // The empty title leaves the toolbar text blank.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the back item acts, but any item is reported as handled because the method returns
        // true.
        if (item.getItemId() == R.id.back) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's requests first, so a reply that arrives later cannot call into
        // this destroyed screen.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean visible) {
        // The presenter calls this with true before each request and with false in both the
        // success and error paths.
        if (visible)
            loadingDialog.show();
        else
            loadingDialog.dismiss();
    }

    @Override
    public void showToast(String message) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to makeText.
        Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Runs the app's main screen: a right-side drawer, a toolbar whose navigation icon carries an
 * unread-inbox badge, and a container where FragmentNavigator swaps fragments. onCreate picks the
 * first fragment from the launch intent and asks MainPresenter to load the inbox and, for a post
 * link, the post. The presenter answers through showInbox and showPostDetail. Hosted fragments
 * report themselves through setCurrentFragment, setBackMenuMode and setPlayerBackListener, which
 * steer back presses and which options menu is inflated. Between onStart and onStop the activity
 * is registered on the Otto bus, so SupportEvent posts refresh the drawer header.
 */
package ir.telsarex.app.ui.Main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.util.TypefaceHelper;

import com.amplitude.api.Amplitude;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.navigation.NavigationView;
import com.squareup.otto.Subscribe;

import dagger.android.AndroidInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.telsarex.app.R;
import ir.telsarex.app.core.FragmentNavigator;
import ir.telsarex.app.common.KeyboardUtils;
import ir.telsarex.app.core.base.BaseActivity;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentHost;
import ir.telsarex.app.core.base.FragmentInteractionListener;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.pojo.Inbox;
import ir.telsarex.app.pojo.Post;
import ir.telsarex.app.services.bus.BusProvider;
import ir.telsarex.app.services.bus.SupportEvent;
import ir.telsarex.app.ui.about.AboutFragment;
import ir.telsarex.app.ui.chat.PrivateMessageFragment;
import ir.telsarex.app.ui.child.ChildFragment;
import ir.telsarex.app.ui.contact.ContactActivity;
import ir.telsarex.app.ui.inbox.InboxFragment;
import ir.telsarex.app.ui.mainpage.MainFragment;
import ir.telsarex.app.ui.myexpert.MyExpert;
import ir.telsarex.app.ui.myprofile.MyProfileFragment;
import ir.telsarex.app.ui.player.PlayerFragment;
import ir.telsarex.app.ui.register.RegisterActivity;
import ir.telsarex.app.ui.review.ReviewFragment;
import ir.telsarex.app.ui.transaction.MyTransactionFragment;
import ir.telsarex.app.ui.userprofile.UserFragment;
import ir.telsarex.app.utils.customviews.BadgeDrawable;
import ir.telsarex.app.utils.customviews.LoadingDialog;

import java.util.Calendar;
import java.util.List;

public class MainActivity extends BaseActivity implements FragmentHost, FragmentInteractionListener, MainView,
        MainFragment.OnMovieSearchInteractionListener {

    /**
     * Set together with presenter by MainActivity_MembersInjector when AndroidInjection.inject
     * runs; until then both are null, and onCreate reads them throughout.
     */
    AppPreferences session;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvInviteCode)
    TextView tvInviteCode;
    @BindView(R.id.containerMain)
    LinearLayout containerMain;

    /**
     * These drawer fields are found with findViewById in onCreate, not by ButterKnife; the user
     * fields come from the navigation view's first header.
     */
    NavigationView navigationView;
    DrawerLayout drawerLayout;
    /**
     * Set by fragments through setCurrentFragment. While it is null or of another type,
     * onBackPressed falls through to the default behaviour.
     */
    BaseFragment currentFragment;
    TextView usernameView;
    TextView inviteCountView;
    private FragmentNavigator fragmentNavigator;
    MainPresenter presenter;
    CircleImageView profileImageView;

    LoadingDialog progressDialog;
    /**
     * When true, onCreateOptionsMenu inflates back_menu; otherwise it inflates search_menu.
     */
    boolean hasBackMenu;
    /**
     * Static, so it is shared by every instance. onRestart redraws the badge from this last count
     * without fetching the inbox again.
     */
    public static int unseenInboxCount;

    /**
     * Builds the toolbar icon from the layered ic_badge_drawable resource. It mutates the layer
     * drawable so the layer swaps don't reach other users of the same resource, puts a
     * BadgeDrawable showing the count as text into the ic_badge layer, and puts the given icon
     * into the ic_main_icon layer. For example, a count of 3 draws the badge text "3".
     */
    private Drawable createBadgeDrawable(Context context, int icon, int count) {
        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.ic_badge_drawable);
        Drawable mainIcon = ContextCompat.getDrawable(context, icon);
        BadgeDrawable badgeDrawable = new BadgeDrawable(context);
        badgeDrawable.setCount(String.valueOf(count));
        layerDrawable.mutate();
        layerDrawable.setDrawableByLayerId(R.id.ic_badge, badgeDrawable);
        layerDrawable.setDrawableByLayerId(R.id.ic_main_icon, mainIcon);
        return layerDrawable;
    }

    /**
     * Called by the presenter once loadPost delivers. It closes the loading dialog that onCreate
     * opened and makes a MainFragment carrying the post under key "item" the root fragment.
     */
    @Override
    public void showPostDetail(Post post) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", post);
        progressDialog.dismiss();
        fragmentNavigator.setRootFragment(MainFragment.newInstance(bundle));
    }

    @Override
    public void setCurrentFragment(BaseFragment fragment) {
        currentFragment = fragment;
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        if (visible){
            toolbar.setVisibility(View.VISIBLE);
        }else {
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showInbox(List<Inbox> inbox) {
        // Reset first so that repeated calls recount rather than add up. For example, five items
        // of which two have a null seen_at give a badge of 2.
        unseenInboxCount = 0;
        for (Inbox inboxItem : inbox) {
            if (inboxItem.getSeen_at() == null){
                unseenInboxCount = unseenInboxCount + 1;
            }
        }
        // Home-as-up is enabled so the badge drawable appears as the toolbar navigation icon. Its
        // click listener, set in onCreate, opens InboxFragment.
        getSupportActionBar().setHomeAsUpIndicator(createBadgeDrawable(this, R.drawable.ic_mail_outline_white_24dp, unseenInboxCount));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void setBackMenuMode(boolean back) {
        // Both branches call invalidateOptionsMenu so onCreateOptionsMenu runs again and inflates
        // the menu that matches the new flag.
        if (back) {
            hasBackMenu = true;
            invalidateOptionsMenu();
        } else {
            hasBackMenu = false;
            invalidateOptionsMenu();
        }
    }

    @Override
    public FragmentNavigator getFragmentNavigator() {
        return fragmentNavigator;
    }

    /**
     * Static time in milliseconds of the last back press made while MainFragment was current.
     */
    private static long lastBackPressTime;

    public void setPlayerBackListener(PlayerBackListener playerBackListener) {
        this.playerBackListener = playerBackListener;
    }

    /**
     * Set by the player screen. While PlayerFragment is current, back presses go to this listener
     * instead of the default back handling.
     */
    PlayerBackListener playerBackListener;

    public interface PlayerBackListener {
        void onPlayerBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (currentFragment instanceof PlayerFragment) {
            playerBackListener.onPlayerBackPressed();
        } else if (currentFragment instanceof MainFragment) {
            // Exit only when back is pressed twice within two seconds
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                super.onBackPressed();
            } else {
                Toast.makeText(getBaseContext(), "برای خروج یکبار دیگر بازگشت را بزنید", Toast.LENGTH_SHORT).show();
            }
            // Recorded on every press, so each press restarts the two-second window. Presses at 0
            // ms and 2500 ms only show the toast; a press at 3000 ms exits, because 2500 + 2000 >
            // 3000.
            lastBackPressTime = System.currentTimeMillis();
        } else {

            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the code below, which uses the injected presenter and session.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Fills toolbar, tvInviteCode and containerMain; it needs the layout set on the line
        // above.
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        // The view is attached before loadPost or loadInbox is called, since the presenter's
        // callbacks call into it.
        presenter.attachView(this);
        drawerLayout = findViewById(R.id.drawerLayout);
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), R.id.containerMain);

        navigationView = findViewById(R.id.navigationView);
        Uri appLinkData = getIntent().getData();
        Bundle bundle = getIntent().getExtras();
        // A conversation_id extra takes precedence over deep-link data; with neither, the home
        // MainFragment becomes the root.
        String conversationId = bundle != null ? bundle.getString("conversation_id") : null;
        if (conversationId != null) {
            fragmentNavigator.setRootFragment(PrivateMessageFragment.newInstance(Integer.valueOf(conversationId)));
        } else if (appLinkData != null) {
            final String postId = appLinkData.getQueryParameter("id");
            // The root fragment is set here only for a numeric id; a link such as ?id=42 loads
            // post 42.
            if (postId != null && postId.matches("\\d+")) {
                // The root fragment is set only when the post arrives in showPostDetail. Until
                // then the loading dialog is shown. A link without a numeric id opens the home page.
                presenter.loadPost(Integer.valueOf(postId));
                progressDialog.show();

            } else {
                fragmentNavigator.setRootFragment(MainFragment.newInstance(new Bundle()));
            }
        } else {
            fragmentNavigator.setRootFragment(MainFragment.newInstance(new Bundle()));
        }

        // A stored VIP token makes three drawer items visible.
        if (session.getVipToken() != null) {
            Menu menu = navigationView.getMenu();
            menu.findItem(R.id.mnu_hampa).setVisible(true);
            menu.findItem(R.id.mnu_transaction).setVisible(true);
            menu.findItem(R.id.mnu_my_profile).setVisible(true);
        }
        setSupportActionBar(toolbar);
        navigationView.bringToFront();
        navigationView.requestLayout();
        // The user fields all live in the navigation view's first header.
        final View headerView = navigationView.getHeaderView(0);
        TextView txtMobile = headerView.findViewById(R.id.txtMobile);
        usernameView = headerView.findViewById(R.id.txtUsername);
        profileImageView = headerView.findViewById(R.id.imgUserProfile);
        inviteCountView = headerView.findViewById(R.id.tvInviteCount);

        showUser(txtMobile);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The result arrives in showInbox, which sets the badge count.
        presenter.loadInbox();
        if (session.getUserModel() != null)
            Amplitude.getInstance().setUserId(String.valueOf(session.getUserModel().getId()));
        Amplitude.getInstance().logEvent("Main Activity");
        // First shows the stored invite count. An invite_count extra in the launch intent then
        // overrides the text and is saved into the session.
        inviteCountView.setText(session.getInviteCount() + " نفر ");
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                String value = getIntent().getExtras().getString(key);
                if (key.equals("invite_count")) {
                    inviteCountView.setText(value + " نفر ");
                    session.setInviteCount(value);
                } else if (key.equals("body")) {
                }
            }
        }
        tvInviteCode.setText(session.getInviteCode());
        // The toolbar navigation icon, which is the inbox badge set in showInbox, opens
        // InboxFragment through the navigator.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentNavigator.openFragment(InboxFragment.newInstance(), true);
            }
        });
        // Most items close the end-side drawer before acting. Share opens the system chooser
        // without closing it, and logout asks for confirmation first. Returning false means
        // NavigationView does not mark the tapped item as selected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("WrongConstant")
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.mnu_about:
                        drawerLayout.closeDrawer(Gravity.END);
                        startActivity(new Intent(MainActivity.this, AboutFragment.class));
                        break;
                    case R.id.mnu_contact:
                        drawerLayout.closeDrawer(Gravity.END);
                        startActivity(new Intent(MainActivity.this, ContactActivity.class));
                        break;
                    case R.id.mnu_hampa:
                        drawerLayout.closeDrawer(Gravity.END);
                        fragmentNavigator.openFragment(MyExpert.newInstance(), true);
                        break;
                    case R.id.mnu_share:
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "دعوت از دوستان");
                        // The shared text is the share string resource followed directly by the
                        // user's invite code.
                        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share) + session.getInviteCode());
                        startActivity(Intent.createChooser(intent, "NOKO"));
                        break;

                    case R.id.mnu_my_profile:
                        drawerLayout.closeDrawer(Gravity.END);
                        fragmentNavigator.openFragment(MyProfileFragment.newInstance(), true);
                        break;

                    case R.id.mnu_transaction:
                        drawerLayout.closeDrawer(Gravity.END);
                        fragmentNavigator.openFragment(MyTransactionFragment.newInstance(), true);
                        break;

                    case R.id.mnu_profile:
                        drawerLayout.closeDrawer(Gravity.END);
                        fragmentNavigator.openFragment(UserFragment.newInstance(), true);
                        break;

                    case R.id.mnu_logout:
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(MainActivity.this);
                        builder.content("آیا می خواهید از حساب کاربری خود خارج شوید؟");
                        builder.negativeText("خیر");
                        builder.positiveText("بله");
                        builder.contentGravity(GravityEnum.END);
                        builder.typeface(TypefaceHelper.get(getApplicationContext(), "iransans.ttf"), TypefaceHelper.get(getApplicationContext(), "iransans.ttf"));
                        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                                      @Override
                                      public void onClick(MaterialDialog dialog, DialogAction which) {
                                          dialog.dismiss();
                                      }
                                  }
                        );
                        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                                      @Override
                                      public void onClick(MaterialDialog dialog, DialogAction which) {
                                          // Clears the stored session, then opens registration.
                                          // finish removes this activity, so back does not return
                                          // to it.
                                          session.clear();
                                          startActivity(new Intent(MainActivity.this, RegisterActivity.class));
                                          finish();
                                      }
                                  }
                        );
                        builder.show();
                        break;
                    case R.id.mnu_my_child:
                        drawerLayout.closeDrawer(Gravity.END);
                        fragmentNavigator.openFragment(ChildFragment.newInstance(), true);
                        break;
                }
                return false;
            }
        });

        // VIP users are asked for a review; the stored day/month limits repeats within the same day
        if (session.getVipToken() != null) {
            // Calendar months start at 0, so on 5 March day is 5 and month is 2, which gives the
            // key "52". On the first launch that day the stored key differs, so the review shows
            // and review is set to true. Later launches the same day match the key with review
            // already true, so they skip it.
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH);
            if ((""+ day + "" + month).equals(session.getDay())) {
                if (!session.isReview()) {
                    ReviewFragment reviewFragment = new ReviewFragment();
                    reviewFragment.show(getSupportFragmentManager(), "Review");
                    session.setReview(true);
                }
            } else {
                ReviewFragment reviewFragment = new ReviewFragment();
                reviewFragment.show(getSupportFragmentManager(), "Review");
                session.setReview(true);
            }
            // Stored on every VIP launch so the next launch compares against today's key.
            session.setDay(day, month);
        }

    }

    /**
     * Fills the drawer header from the stored user: onCreate, and every profile change posted as a
     * SupportEvent.
     */
    private void showUser(TextView txtMobile) {
        txtMobile.setText(session.getMobile());
        if (session.getUserModel() != null) {
            if (session.getUserModel().getCity() != null) {
                usernameView.setText(session.getUserModel().getName() + " | " + session.getUserModel().getCity().getTitle());
            } else {
                usernameView.setText(session.getUserModel().getName());
            }
                // A stored mobile of "0" switches the header to the user's email and loads the
                // image value as is. Otherwise the image URL is built by KeyboardUtils.getImageUrl
                // from the user id and the image.
                if (session.getMobile().equals("0")){
                    txtMobile.setText(session.getUserModel().getEmail());
                    Glide.with(this).load(session.getUserModel().getImage()).centerCrop().into(profileImageView);
                }else {
                    Glide.with(this).load(KeyboardUtils.getImageUrl(session.getUserModel().getId(), session.getUserModel().getImage())).centerCrop().into(profileImageView);
                }
        }
    }

    /**
     * Otto delivers this only while the activity is registered, between onStart and onStop. The
     * mobile view is looked up again from the header because it is not kept in a field.
     */
    @Subscribe
    public void onSupportEvent(SupportEvent event) {
        showUser(navigationView.getHeaderView(0).findViewById(R.id.txtMobile));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (hasBackMenu) {
            getMenuInflater().inflate(R.menu.back_menu, menu);
        } else {
            getMenuInflater().inflate(R.menu.search_menu, menu);
        }
        return true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * action_search opens the drawer from the end side. For the back item, when the navigator
     * reports it is at the last back-stack entry, the menu returns to search mode before the back
     * press is handled. Every item returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_search) {
            drawerLayout.openDrawer(Gravity.END);
            return true;
        }
        if (id == R.id.back) {
            if (fragmentNavigator.isLastInBackStack()) {
                hasBackMenu = false;
                invalidateOptionsMenu();
            }
            onBackPressed();

        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Redraws the badge from the static count kept by the last showInbox, since the drawable
        // is not rebuilt anywhere else on return.
        getSupportActionBar().setHomeAsUpIndicator(createBadgeDrawable(this, R.drawable.ic_mail_outline_white_24dp, unseenInboxCount));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getIntent is the intent that launched this activity. A view intent carrying a status
        // parameter shows a toast for "success" or "fail", and any other value is ignored.
        Intent intent = getIntent();
        GoogleSignIn.getLastSignedInAccount(this);
        String action = intent.getAction();
        // Payment result arrives as a deep link with a status parameter
        if (Intent.ACTION_VIEW.equals(action)) {

            Uri data = intent.getData();
            if (data != null) {
                String status = data.getQueryParameter("status");
                if (status != null) {
                    if (status.equals("success")) {
                        Toast.makeText(getApplicationContext(), "خرید با موفقیت انجام شد", Toast.LENGTH_LONG).show();
                    } else if (status.equals("fail")) {
                        Toast.makeText(getApplicationContext(), "خرید ناموفق", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        // Paired with unregister in onStop, so bus events reach onSupportEvent only while the
        // activity is started.
        BusProvider.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.getBus().unregister(this);
    }
}

/*
 * Drives the purchase path (services, packages, invoice, promote codes, payment, the active
 * package and transactions) through the running app under Robolectric, against one back end
 * started for the whole class. The back end's base URL goes into a system property before any test
 * launches the app. Each test signs in its own mobile number, so server state such as paid
 * packages and inbox messages stays separate per test. The helpers chain: launchSignedIn signs in
 * and marks packages paid, openServices reaches the services list, openInvoice and
 * openTransactions go on from there, and row waits until a list row is bound and returns its view.
 * Some tests hand crafted objects straight to a fragment's display method to reach cases the back
 * end does not serve.
 */
package ir.telsarex.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import ir.telsarex.app.di.network.NetworkModule;
import ir.telsarex.app.di.network.OkHttpModule;
import ir.telsarex.app.pojo.ActivePackage;
import ir.telsarex.app.pojo.Pagination;
import ir.telsarex.app.pojo.Promote;
import ir.telsarex.app.pojo.Transaction;
import ir.telsarex.app.pojo.VipToken;
import ir.telsarex.app.ui.Invoice.InvoiceFragment;
import ir.telsarex.app.ui.Main.MainActivity;
import ir.telsarex.app.ui.chat.VideoPlayerFragment;
import ir.telsarex.app.ui.nokoservices.NokoServiceFragment;
import ir.telsarex.app.ui.packagevip.PackageDetailFragment;
import ir.telsarex.app.ui.packagevip.PackageFragment;
import ir.telsarex.app.ui.transaction.MyTransactionFragment;

import static ir.telsarex.app.AppDriver.prefs;
import static ir.telsarex.app.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Services, packages, invoice, active package and transactions, run from the app's start against the back end. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {
    /**
     * Builds pojos from hand-written JSON for the tests that skip the network.
     */
    private static final Gson GSON = new Gson();
    /**
     * Static because the JUnit class hooks that start and stop it are static, and every test
     * shares it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The base URL is put in the property here, before any test launches the app, so the app
        // under test talks to this server.
        server = BackendServer.start(0);
        System.setProperty("noko.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after every test in the class has finished.
        server.stop();
    }

    @Test
    public void servicesScreenShowsServicesCoverAndNoActivePackageBox() throws Exception {
        // openServices has already waited for exactly two services. The rows must come in this
        // order, each showing only its name.
        Activity activity = openServices(launchSignedIn("09125550001"));
        assertEquals(Arrays.asList("همپای مادر"), AppDriver.texts(row(activity, R.id.rvServices, 0)));
        assertEquals(Arrays.asList("مشاوره کودک"), AppDriver.texts(row(activity, R.id.rvServices, 1)));
        // Glide keeps its request target in the view's tag under this key. Reading the target's
        // string form shows which cover URL was requested.
        Object cover = activity.findViewById(R.id.imgServices).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(cover).contains("https://media.example/storage/banners/service.jpg"));
        // Reflection reads the target's private overrideWidth, so the cover must be requested at
        // the full screen width in pixels.
        Field width = cover.getClass().getDeclaredField("overrideWidth");
        width.setAccessible(true);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, width.getInt(cover));
        // With no paid package, the empty-state box is visible and the active list has no rows.
        // The paid-package test expects the opposite.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayoutActive).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvActiveService)).getAdapter().getItemCount());
    }

    @Test
    public void packagesOfAServiceOpenTheirDetailAndCheckoutOpensTheInvoice() {
        Activity activity = openServices(launchSignedIn("09125550002"));
        row(activity, R.id.rvServices, 0).performClick();
        // Row 1 is the one-month package. Its texts, in view order, are name, duration,
        // description, price and the original price.
        View month = row(activity, R.id.rvPackage, 1);
        assertEquals(Arrays.asList("همپای یک ماهه", "30 روز  از ساعت ۸ الی ۲۳", "پاسخ در کمتر از یک ساعت\nارسال عکس و پیام صوتی\n",
                "500,000 تومان ", "700,000"), AppDriver.texts(month));
        // A bitwise AND isolates the strike-through flag, so the original price must be drawn
        // crossed out.
        assertTrue((((TextView) month.findViewById(R.id.tvPriceOffer)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        RecyclerView packages = activity.findViewById(R.id.rvPackage);
        // Binding position 1's data into the holder at position 0 checks that a reused holder
        // takes the new item's description, not the one from its earlier bind.
        packages.getAdapter().bindViewHolder(packages.findViewHolderForAdapterPosition(0), 1);
        assertEquals("پاسخ در کمتر از یک ساعت\nارسال عکس و پیام صوتی\n", text(row(activity, R.id.rvPackage, 0), R.id.tvDescription));
        // Recreated by the system from its saved state, the screen lists the same service's packages.
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        // The new fragment gets only the old one's saved state. It has to rebuild the same
        // service's package list from that alone, and the wait needs more than one package to
        // show.
        PackageFragment recreated = new PackageFragment();
        recreated.setInitialSavedState(fragments.saveFragmentInstanceState(AppDriver.shownFragment(activity)));
        ((MainActivity) activity).getFragmentNavigator().openFragment(recreated, true);
        AppDriver.waitFor(() -> recreated.getView() != null && ((RecyclerView) recreated.getView().findViewById(R.id.rvPackage)).getAdapter().getItemCount() > 1);
        // Back leaves the recreated copy. The wait makes sure the earlier list is shown again
        // before rows are looked up in it.
        activity.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) != recreated);
        // The row is fetched again because the earlier view reference may have been rebound
        // meanwhile.
        month = row(activity, R.id.rvPackage, 1);
        month.performClick();
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof PackageDetailFragment);
        assertEquals("همپای یک ماهه", text(activity, R.id.tvNamePackageDetail));
        // The detail screen's price format has no space before the unit, unlike the list row.
        assertEquals("قیمت : 500,000تومان", text(activity, R.id.tvPricePackageDetail));
        activity.findViewById(R.id.btnCheckoutPackage).performClick();
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof InvoiceFragment);
        // The invoice shows the package name, the mobile stored at sign-in, the duration and the
        // price, in this order.
        assertEquals(Arrays.asList("همپای یک ماهه", "09125550002", "30 روز ", "500,000 ریال"),
                Arrays.asList(text(activity, R.id.tvPackageName), text(activity, R.id.tvMobileInvice),
                        text(activity, R.id.tvDurationInvoice), text(activity, R.id.tvPriceInvoice)));
    }

    @Test
    public void promoteCodeShowsRewardAndNewTotalClampedAtZeroOrTheServersMessageOrTheNetworkError() {
        // openInvoice ends on the invoice for the one-month package priced 500,000.
        Activity activity = openInvoice("09125550003");
        ((TextView) activity.findViewById(R.id.edtOffer)).setText("NOKO10");
        activity.findViewById(R.id.btnOfferConfirm).performClick();
        AppDriver.waitFor(() -> text(activity, R.id.tvOfferPrice).length() > 0);
        // The back end's reward for this code is 50,000, so the total is 500,000 − 50,000 =
        // 450,000, and the button keeps its pay label.
        assertEquals(Arrays.asList("50,000 ریال ", "450,000 ریال ", " پرداخت"), Arrays.asList(text(activity, R.id.tvOfferPrice),
                text(activity, R.id.tvPriceInvoice), text(activity, R.id.btnBank)));
        // showPromote is called directly with a reward equal to the whole price: 500,000 − 500,000
        // = 0. The total must read "0" and the button must switch to its activation label.
        Promote whole = new Promote();
        whole.setReward(500000);
        ((InvoiceFragment) AppDriver.shownFragment(activity)).showPromote(whole);
        assertEquals(Arrays.asList("0", "فعال سازی"), Arrays.asList(text(activity, R.id.tvPriceInvoice), text(activity, R.id.btnBank)));
        ((TextView) activity.findViewById(R.id.edtOffer)).setText("NOPE");
        activity.findViewById(R.id.btnOfferConfirm).performClick();
        AppDriver.waitFor(() -> "کد تخفیف نامعتبر است".equals(ShadowToast.getTextOfLatestToast()));
        // With the network off, the latest dialog must already be closed after settling, and a
        // generic error toast replaces the server message.
        AppDriver.offline(true);
        activity.findViewById(R.id.btnOfferConfirm).performClick();
        AppDriver.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("خطایی ناشناخه ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payNeedsTheRulesThenOpensTheBankPageForTheUnpaidInvoice() {
        Activity activity = openInvoice("09125550004");
        // While the rules checkbox is unticked, pay only shows a toast and starts nothing.
        activity.findViewById(R.id.btnBank).performClick();
        assertEquals("برای پرداخت نیاز به تایید قوانین است", ShadowToast.getTextOfLatestToast());
        // The terms text opens the terms page as an ACTION_VIEW intent captured by the shadow
        // application.
        activity.findViewById(R.id.tvTerms).performClick();
        Intent terms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://portal.example/terms", terms.getDataString());
        // Once the box is ticked, pay finishes the activity and opens the bank page. The only
        // query parameter is the invoice_id, which must be all digits.
        activity.findViewById(R.id.chkRule).performClick();
        activity.findViewById(R.id.btnBank).performClick();
        AppDriver.waitFor(activity::isFinishing);
        Intent bank = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bank.getAction());
        assertTrue(bank.getDataString(), bank.getDataString().matches("https://portal\\.example/newBank\\?invoice_id=\\d+"));
    }

    @Test
    public void activePackageShowsTheTimeLeftStoresVipTokenAndStatusAndOpensTheIntroVideo() throws Exception {
        // Package 1 is paid, so the active list gets a row and the empty-state box is hidden.
        Activity activity = openServices(launchSignedIn("09125550005", 1));
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayoutActive).getVisibility());
        View active = row(activity, R.id.rvActiveService, 0);
        assertEquals("همپای یک ماهه", text(active, R.id.tvNameActivePackage));
        // The days left read 29 or 30 depending on how much of the start day has passed, followed
        // by whole hours and minutes on separate lines.
        assertTrue(text(active, R.id.tvUntilEnd), text(active, R.id.tvUntilEnd).matches("(29|30) روز \n\\d+ ساعت\n\\d+ دقیقه "));
        // Tapping the active package must store the VIP token and status and then open the video
        // player fragment.
        active.performClick();
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof VideoPlayerFragment);
        assertTrue(prefs().getVipToken() != null);
        assertEquals("دکتر سارا احمدی", prefs().getVip().getExpert().getName());
        // ObjectOutputStream throws NotSerializableException if any object reachable from the
        // stored status is not Serializable. That would fail the test.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(prefs().getVip());
    }

    @Test
    public void transactionsListTheUsersPaymentsAndARefundRequestIsSent() {
        // openTransactions ends on the list holding the row for the package paid at sign-in.
        Activity activity = openTransactions("09125550006");
        View paid = row(activity, R.id.rvTransaction, 0);
        String refId = text(paid, R.id.tvRefId);
        // The first four texts are package name, duration, the price as a plain unformatted
        // number, and the reference id read above.
        assertEquals(Arrays.asList("همپای یک ماهه", "30 روز ", "500000", refId), AppDriver.texts(paid).subList(0, 4));
        assertTrue(paid.findViewById(R.id.btnRefund).isEnabled());
        paid.findViewById(R.id.btnRefund).performClick();
        // Refund asks for confirmation first. The positive button sends the request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("درخواست شما با موفقیت ثبت شد"));
        // Builds an API client the same way the app's network modules do, signed in as this user.
        // The first inbox message must mention the refunded reference id.
        assertTrue(NetworkModule.provideApiService(NetworkModule.provideRetrofit(server.baseUrl(),
                NetworkModule.provideConverterFactory(NetworkModule.provideGson()), NetworkModule.provideCallAdapterFactory(),
                OkHttpModule.provideAuthenticatedClient(activity, 30, false, prefs()))).getInbox().blockingFirst().get(0).getBody().contains(refId));
    }

    @Test
    public void refundIsOfferedOnlyWithinFiveDaysOfStartForPackagesOverTenDaysNotRefunded() {
        Activity activity = openTransactions("09125550007");
        // One transaction row: start date at 10:00, status and duration in days are filled in per
        // row.
        String json = "{\"ref_id\":\"1\",\"start_time\":\"%s 10:00:00\",\"status\":\"%s\",\"package\":{\"price\":1,\"duration\":%d,\"data\":{\"name\":\"p\"}}}";
        // Four crafted rows: started 4 days ago for 11 days, 5 days ago for 30 days, today for 10
        // days, and today for 30 days but refunded.
        String rows = String.join(",", String.format(json, LocalDate.now().minusDays(4), "SUCCESS", 11), String.format(json, LocalDate.now().minusDays(5), "SUCCESS", 30),
                String.format(json, LocalDate.now(), "SUCCESS", 10), String.format(json, LocalDate.now(), "REFUND", 30));
        ((MyTransactionFragment) AppDriver.shownFragment(activity)).showTransactions(GSON.fromJson("{\"data\":[" + rows + "]}",
                new TypeToken<Pagination<Transaction>>() { }.getType()));
        // Five rows are checked because the crafted ones follow the server's own paid row. Row 0
        // (30 days, today) and row 1 (11 days, day 4) are offered. Row 2 (day 5), row 3 (only 10
        // days) and row 4 (refunded) are not.
        List<Boolean> offered = Arrays.asList(true, true, false, false, false);
        for (int i = 0; i < offered.size(); i++) {
            assertEquals("row " + i, offered.get(i), row(activity, R.id.rvTransaction, i).findViewById(R.id.btnRefund).isEnabled());
        }
    }

    @Test
    public void unpaidUserWithAStaleVipTokenNeverReachesTheVipScreens() {
        // The mobile is not stored and no package is paid, so the back end knows this user only as
        // unpaid.
        AppDriver.signIn(server, "09125550009");
        // A token is planted before launch so the app starts out believing it has VIP access.
        prefs().setVipToken(GSON.fromJson("{\"access_token\":\"stale\"}", VipToken.class));
        Activity activity = openServices(AppDriver.launch(null));
        NokoServiceFragment services = (NokoServiceFragment) AppDriver.shownFragment(activity);
        // The click handler is called directly with a package this user never paid for. Both VIP
        // entries must then be cleared, and the services fragment must stay shown.
        services.onActivePackageClick(0, GSON.fromJson("{\"package_id\":1}", ActivePackage.class));
        AppDriver.settle();
        assertNull(prefs().getVipToken());
        assertNull(prefs().getVip());
        assertSame(services, AppDriver.shownFragment(activity));
    }

    /** Signs in (token and mobile stored as the registration screen stores them), marks the packages paid, launches. */
    private static Activity launchSignedIn(String mobile, int... paid) {
        AppDriver.signIn(server, mobile);
        prefs().setMobile(mobile);
        // With no paid ids given, the loop does nothing and the user starts with no paid package.
        for (int packageId : paid) {
            server.markPackagePaid(mobile, packageId);
        }
        return AppDriver.launch(null);
    }

    /** Taps the home inbox icon once the home page has stored the banners, and waits for the services. */
    private static Activity openServices(Activity activity) {
        // Stored banners show the home page has loaded. The inbox icon is tapped only after that.
        AppDriver.waitFor(() -> prefs().getBanners() != null);
        activity.findViewById(R.id.imgInbox).performClick();
        // Tests using this helper expect the back end's two services, and the wait holds out for
        // exactly that count.
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof NokoServiceFragment
                && ((RecyclerView) activity.findViewById(R.id.rvServices)).getAdapter().getItemCount() == 2);
        return activity;
    }

    /** Services, the first service, its one-month package, checkout. */
    private static Activity openInvoice(String mobile) {
        Activity activity = openServices(launchSignedIn(mobile));
        row(activity, R.id.rvServices, 0).performClick();
        // Row 1 is the one-month package that openInvoice's callers expect on the invoice.
        row(activity, R.id.rvPackage, 1).performClick();
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof PackageDetailFragment);
        activity.findViewById(R.id.btnCheckoutPackage).performClick();
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof InvoiceFragment);
        return activity;
    }

    /** A paid user opens the active package (VIP token stored), starts the app again and picks transactions in the drawer. */
    private static Activity openTransactions(String mobile) {
        // Opening the active package stores the VIP token. A fresh launch follows so the drawer is
        // rebuilt with the items for paid users, including transactions.
        row(openServices(launchSignedIn(mobile, 1)), R.id.rvActiveService, 0).performClick();
        AppDriver.waitFor(() -> prefs().getVipToken() != null);
        Activity activity = AppDriver.launch(null);
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.mnu_transaction, 0);
        AppDriver.waitFor(() -> AppDriver.shownFragment(activity) instanceof MyTransactionFragment
                && ((RecyclerView) activity.findViewById(R.id.rvTransaction)).getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * Waits for the list to exist, then for enough items, then scrolls and waits for the row's
     * holder to be bound before returning its view.
     */
    private static View row(Activity activity, int listId, int position) {
        AppDriver.waitFor(() -> activity.findViewById(listId) != null);
        RecyclerView list = activity.findViewById(listId);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() > position);
        // A row outside the laid-out area has no view holder until the list is scrolled to it.
        list.scrollToPosition(position);
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}

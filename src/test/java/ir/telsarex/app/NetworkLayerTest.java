/*
 * Builds the Retrofit ApiClient by calling the same NetworkModule and OkHttpModule providers the
 * app uses, pointed at a loopback back end, and checks four rules: token use, error mapping, the
 * VIP token, and missing connectivity. Each test gets a fresh context and an AppPreferences over
 * the default SharedPreferences. Tokens are stored after the client is built, so a test passes
 * only if the client reads them from preferences when a call is made.
 */
package ir.telsarex.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import ir.telsarex.app.api.ApiClient;
import ir.telsarex.app.di.AppPreferences;
import ir.telsarex.app.di.network.NetworkModule;
import ir.telsarex.app.di.network.OkHttpModule;
import ir.telsarex.app.interactors.exceptions.GeneralApiException;
import ir.telsarex.app.interactors.exceptions.NoConnectivityException;
import ir.telsarex.app.pojo.VipToken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The network layer's rules, joined as the app's modules join them, against the replacement back end. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    private static BackendServer server;
    private Context context;
    private AppPreferences preferences;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Writing through these preferences is how a test hands tokens to the clients built by
        // client().
        preferences = new AppPreferences(PreferenceManager.getDefaultSharedPreferences(context));
    }

    private ApiClient client(boolean vip) {
        // The vip flag chooses the access-token client over the authenticated one; both take the
        // same context, 30, false and preferences.
        return NetworkModule.provideApiService(NetworkModule.provideRetrofit(server.baseUrl(),
                NetworkModule.provideConverterFactory(NetworkModule.provideGson()),
                NetworkModule.provideCallAdapterFactory(),
                vip ? OkHttpModule.provideAccessTokenClient(context, 30, false, preferences)
                        : OkHttpModule.provideAuthenticatedClient(context, 30, false, preferences)));
    }

    private String register(ApiClient api, String mobile) {
        // Activation must be requested first; lastCode then reads the code the server issued for
        // this number, and register exchanges it for an access token.
        api.requestActivation(mobile).blockingFirst();
        return api.register(mobile, server.lastCode(mobile), "device", "").blockingFirst().getAccess_token();
    }

    @Test
    public void storedTokenIsSentAsBearerOnLaterCalls() {
        ApiClient api = client(false);
        // The token is stored after the client is built, so the later call only carries it if the
        // client reads preferences per request.
        preferences.setToken(register(api, "09120000001"));
        assertEquals("09120000001", api.getUserInfo("device").blockingFirst().getMobile());
    }

    @Test
    public void errorBodyBecomesGeneralApiExceptionWithServerMessage() {
        try {
            // No token is stored here, so the server refuses the call.
            client(false).getUserInfo("device").blockingFirst();
            fail();
        } catch (RuntimeException e) {
            // blockingFirst wraps the failure in a RuntimeException; its cause must be the app's
            // GeneralApiException holding the server's non-empty message.
            GeneralApiException error = (GeneralApiException) e.getCause();
            assertTrue(error.message().length() > 0);
        }
    }

    @Test
    public void vipClientSendsTheVipToken() {
        ApiClient api = client(false);
        preferences.setToken(register(api, "09120000002"));
        // Package 1 is marked paid on the server so that a VIP token can be issued for this user.
        server.markPackagePaid("09120000002", 1);
        VipToken token = api.getVipToken().blockingFirst();
        preferences.setVipToken(token);
        // Only the client built with vip set is used for the transactions of package 1, which has
        // one entry.
        assertEquals(1, client(true).getTransactions(1).blockingFirst().data.size());
    }

    @Test
    public void noNetworkFailsWithNoConnectivityException() {
        // With no active network reported, the call must fail with NoConnectivityException rather
        // than reach the server.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        try {
            client(false).getCategories().blockingFirst();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof NoConnectivityException);
        }
    }
}

/*
 * Checks the app's API client against the backend server in three ways. Typed replies and RPC
 * error codes come back through ApiManager callbacks. An expired access token is refreshed and the
 * call retried. A refused refresh posts a logout event and fails the call. Every call goes through
 * call(), which puts either outcome into one reference and runs the main looper until something
 * arrives. Each test first signs up a user of its own, so the preferences hold a fresh token pair,
 * since the server lives for the whole JVM.
 */
package com.galvibex.android.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.client.rpc.request.GeoBlockStatusRpcRequest;
import com.galvibex.android.app.client.rpc.request.LoginUsingPasswordRpcRequest;
import com.galvibex.android.app.client.rpc.response.GeoBlockStatusRpcResponse;
import com.galvibex.android.app.client.rpc.response.LoginRpcResponse;
import com.galvibex.android.app.common.SharedPrefsHelper;
import com.galvibex.android.app.exceptions.RpcClientException;
import com.galvibex.android.app.persistence.event.LogoutEvent;
import com.galvibex.android.app.ui.activity.RequestBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    private BackendServer backend;
    private SharedPrefsHelper prefs;
    private ApiNewService api;

    @Before
    public void setUp() throws Exception {
        // Returns the shared server and points the endpoint at it again.
        backend = TestBackend.use();
        prefs = new SharedPrefsHelper(RuntimeEnvironment.getApplication());
        api = ((AppController) RuntimeEnvironment.getApplication()).getAppComponent().apiService();
    }

    /**
     * Returns either the response or the Throwable, and callers cast it to the type they expect. A
     * null response would never end the wait, and idleUntil would then fail with a timeout.
     */
    private <T> Object call(Observable<T> observable) throws InterruptedException {
        AtomicReference<Object> outcome = new AtomicReference<>();
        ApiManager.execute(observable, new ApiManager.SimpleCallback<T>() {
            @Override
            public void onNext(T response) {
                outcome.set(response);
            }

            @Override
            public void onError(Throwable t) {
                outcome.set(t);
            }
        });
        TestBackend.idleUntil(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void typedRepliesAndErrorCodesComeBackThroughApiManager() throws Exception {
        LoginRpcResponse signUp = TestBackend.signUp("jane@example.com", "jane", "secret1");
        assertEquals("jane", signUp.getResult().getUser().getPersonal().getNickname());

        GeoBlockStatusRpcResponse status = (GeoBlockStatusRpcResponse) call(api.getGeoBlockStatus(new GeoBlockStatusRpcRequest()));
        assertTrue(status.getResult().getLottoEnabled());

        // A failure arrives in onError as an RpcClientException carrying the code -32002.
        Object wrongPassword = call(RequestBuilder.loginUsingPassword(new LoginUsingPasswordRpcRequest("jane", "wrong")));
        assertEquals(-32002, ((RpcClientException) wrongPassword).getErrorCode());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        TestBackend.signUp("refresh@example.com", "refresher", "secret1");
        String oldToken = prefs.getString("pref_jwt_auth_token");
        // After this the stored token is refused. The call must still succeed, and the stored
        // token must be replaced by the refresh.
        backend.expireAccessTokens();

        Object reply = call(api.getGeoBlockStatus(new GeoBlockStatusRpcRequest()));

        assertTrue(reply instanceof GeoBlockStatusRpcResponse);
        assertNotEquals(oldToken, prefs.getString("pref_jwt_auth_token"));
    }

    @Test
    public void refusedRefreshLogsOut() throws Exception {
        TestBackend.signUp("logout@example.com", "leaver", "secret1");
        // The refresh token is swapped for one the server does not know, so the refresh after
        // expiry is refused.
        prefs.putString("pref_jwt_refresh_auth_token", "no-such-token");
        backend.expireAccessTokens();
        LogoutCatcher subscriber = new LogoutCatcher();
        // Registering before the call makes sure the event is not missed. The finally block
        // unregisters so the subscriber does not stay on the default bus for later tests.
        EventBus.getDefault().register(subscriber);
        try {
            Object reply = call(api.getGeoBlockStatus(new GeoBlockStatusRpcRequest()));

            assertNotNull(subscriber.event);
            // After the refused refresh, the original call fails with code -32005.
            assertEquals(-32005, ((RpcClientException) reply).getErrorCode());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static class LogoutCatcher {
        volatile LogoutEvent event;

        @Subscribe
        public void onLogout(LogoutEvent event) {
            this.event = event;
        }
    }
}

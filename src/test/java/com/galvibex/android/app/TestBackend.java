package com.galvibex.android.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvibex.android.app.client.ApiManager;
import com.galvibex.android.app.client.rpc.request.RegisterUsingPasswordRpcRequest;
import com.galvibex.android.app.client.rpc.response.LoginRpcResponse;
import com.galvibex.android.app.common.Endpoints;
import com.galvibex.android.app.common.SharedPrefsHelper;
import com.galvibex.android.app.model.Profile;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * The backend stand-in for tests and the start: one server per test JVM (the app keeps its endpoint
 * in static state), with the app's endpoint setting pointed at it.
 */
public final class TestBackend {

    private static BackendServer server;

    public static BackendServer use() throws IOException {
        if (server == null) {
            server = BackendServer.start();
        }
        Endpoints.setApiUrl(server.url());
        return server;
    }

    /** Runs the main looper until done holds, as the app's callbacks arrive on it. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Sends one JSON-RPC call to the stand-in in the signed-up user's name, as a screen that is not
     * under test would have sent it.
     */
    public static void call(String method, String paramsJson) throws IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(server.url()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer "
                + new SharedPrefsHelper(RuntimeEnvironment.getApplication()).getString("pref_jwt_auth_token"));
        connection.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"method\":\"" + method + "\",\"params\":" + paramsJson + "}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String reply = new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(reply, !reply.contains("\"error\""));
    }

    /**
     * Registers a user through the app's API client and keeps the session as a login does: the
     * tokens in the preferences and the logged-in profile.
     */
    public static LoginRpcResponse signUp(String email, String nickname, String password) throws InterruptedException {
        AtomicReference<LoginRpcResponse> reply = new AtomicReference<>();
        ApiManager.execute(((AppController) RuntimeEnvironment.getApplication()).getAppComponent().apiService()
                        .registerUsingPassword(new RegisterUsingPasswordRpcRequest(email, password, "Doe", "Jane", nickname, null, null, null)),
                new ApiManager.SimpleCallback<LoginRpcResponse>() {
                    @Override
                    public void onNext(LoginRpcResponse response) {
                        reply.set(response);
                    }
                });
        idleUntil(() -> reply.get() != null);
        SharedPrefsHelper prefs = new SharedPrefsHelper(RuntimeEnvironment.getApplication());
        prefs.putString("pref_jwt_auth_token", reply.get().getResult().tokens.getAuthenticate());
        prefs.putString("pref_jwt_refresh_auth_token", reply.get().getResult().tokens.getRefresh());
        Profile.setLoggedInUser(new Profile(reply.get().getResult().getUser()));
        return reply.get();
    }
}

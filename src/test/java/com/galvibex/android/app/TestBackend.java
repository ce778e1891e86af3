package com.galvibex.android.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvibex.android.app.common.Endpoints;

import java.io.IOException;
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
}

/*
 * Starts HttpBackgroundService against a local MockWebServer and checks the GET it sends. It also
 * checks that the service stops itself, including after a server error. Requests go out on a
 * background thread, so the test waits on the server's queue and polls the service's stop flag
 * instead of asserting at once.
 */
package com.zalrofen.dalilakas.Serverhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// With the pass-through StringDecoder every extra is read under the name "": the URL given there
// is both the base URL and the path, so a GET goes to base + base.
@RunWith(RobolectricTestRunner.class)
public class HttpBackgroundServiceTest {

    private MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        // Loopback only, on a port the system picks; each test gets a new server.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void getsTheComputedUrlAndStops() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        String base = "http://127.0.0.1:" + server.getPort() + "/";

        HttpBackgroundService service = start(base);

        // Returns null after ten seconds if no request came, and the next line then fails.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals("/" + base, request.getPath());
        awaitStopped(service);
    }

    @Test
    public void serverErrorEndsWorkQuietly() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        HttpBackgroundService service = start("http://127.0.0.1:" + server.getPort() + "/");

        awaitStopped(service);
        // One request means the 500 causes no retry.
        assertEquals(1, server.getRequestCount());
    }

    private static HttpBackgroundService start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HttpBackgroundService.class).putExtra("", url);
        return Robolectric.buildService(HttpBackgroundService.class, intent).create().startCommand(0, 1).get();
    }

    private static void awaitStopped(HttpBackgroundService service) throws InterruptedException {
        // Polls up to 100 times at 100 ms, about ten seconds, before the final assertion.
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(100);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}

/*
 * Exercises NetworkUtils against a local MockWebServer, a closed port and Robolectric's
 * connectivity shadows. fetchUrl gives the body only for a 200 response and null otherwise.
 * isNetworkConnected follows the state of the network infos.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;
import java.net.ServerSocket;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    @Test
    public void fetchesBodyOnlyOn200() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("hello"));
        // Responses are served in queue order, so /a gets the 200 and /b the 404.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            assertEquals("hello", NetworkUtils.fetchUrl("http://127.0.0.1:" + server.getPort() + "/a"));
            assertNull(NetworkUtils.fetchUrl("http://127.0.0.1:" + server.getPort() + "/b"));
        } finally {
            // Shuts the server down even when an assertion fails, which frees its port.
            server.shutdown();
        }
    }

    @Test
    public void fetchGivesNullWhenNobodyListens() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            // The socket closes at the end of the block, so the port is free and a connection to
            // it is refused.
            port = socket.getLocalPort();
        }
        assertNull(NetworkUtils.fetchUrl("http://127.0.0.1:" + port + "/"));
    }

    @Test
    public void tellsWhetherNetworkIsConnected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric's default connectivity state counts as connected.
        assertTrue(NetworkUtils.isNetworkConnected(activity));

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            // Every info is marked disconnected, so no network is left to keep the answer true.
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        assertFalse(NetworkUtils.isNetworkConnected(activity));
    }
}

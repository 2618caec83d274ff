/*
 * Drives each app class once with Robolectric's Android and a local MockWebServer, reading inputs
 * from system properties with defaults. Everything runs in order inside one test: text filtering,
 * list rows, both encryptions, two HTTP paths against one server, preferences, connectivity and
 * drawables. It ends with a showcase view whose animations finish by advancing the main looper.
 */
package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

import com.github.amlcurran.showcaseview.RecordingListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.zalrofen.dalilakas.Serverhttp.HttpBackgroundService;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example: does each job once on the -D input and prints what came back.
 * Run alone with `mvn -q test -Dtest=Example`; the normal test run does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        // Each -D property falls back to the default shown, so the run needs no arguments.
        String text = System.getProperty("text", "helloT3ohu0ezT3ohworld");
        System.out.println("removeStopWords: [" + TextFilter.removeStopWords(text) + "]");
        System.out.println("containsOnlyStopWords: " + TextFilter.containsOnlyStopWords(text));

        List<ListItem> items = new ArrayList<>();
        // Items are comma-separated title:subtitle pairs. The split limit of 2 keeps later colons
        // in the subtitle, so "a:b:c" gives "a" and "b:c", and a bare "a" gets an empty subtitle.
        for (String pair : System.getProperty("items", "one:first,two:second").split(",")) {
            String[] parts = pair.split(":", 2);
            items.add(new ListItem(parts[0], parts.length > 1 ? parts[1] : ""));
        }
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(new ItemAdapter(context, items));
        // The RecyclerView on this class path adds its rows inside setAdapter, so they can be read
        // back at once without a layout pass.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("row " + i + ": " + ((TextView) row.findViewById(R.id.title)).getText()
                    + " / " + ((TextView) row.findViewById(R.id.subtitle)).getText());
        }

        String key = System.getProperty("key", "0123456789abcdef");
        String data = System.getProperty("data", "hello");
        // AesEncryption takes the key first, the reverse of CryptoHelper.encrypt.
        System.out.println("AesEncryption.encrypt: " + AesEncryption.encrypt(key, data));
        CryptoHelper crypt = new CryptoHelper();
        String encrypted = crypt.encrypt(data, key);
        // trim drops the line break that Base64.DEFAULT appends; decrypt below still gets the
        // untrimmed text.
        System.out.println("CryptoHelper.encrypt: " + encrypted.trim());
        System.out.println("CryptoHelper.decrypt: " + crypt.decrypt(encrypted, key));

        MockWebServer server = new MockWebServer();
        String body = System.getProperty("body", "hello from the server");
        // Two responses are queued, one for fetchUrl and one for the service's request.
        server.enqueue(new MockResponse().setBody(body));
        server.enqueue(new MockResponse().setBody(body));
        // Port 0 lets the system choose a free port on loopback.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = "http://127.0.0.1:" + server.getPort() + "/";
        System.out.println("fetchUrl(" + url + "): " + NetworkUtils.fetchUrl(url));
        // Consumes fetchUrl's recorded request so the next take sees the service's. With no
        // timeout, this call blocks until a request exists.
        server.takeRequest();
        // The URL goes under the extra name "", the name the service reads, as
        // HttpBackgroundServiceTest also shows.
        Intent intent = new Intent(context, HttpBackgroundService.class).putExtra("", url);
        // The service does its work on a background thread, so the request may arrive after this
        // line returns.
        Robolectric.buildService(HttpBackgroundService.class, intent).create().startCommand(0, 1);
        // Waits at most ten seconds; null means nothing arrived and is printed as "nothing".
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        System.out.println("HttpBackgroundService sent: " + (request == null ? "nothing" : request.getRequestLine()));
        server.shutdown();

        // getInstance hands back AppPreferences' one shared instance, as AppPreferencesTest's
        // reset of its static field shows.
        AppPreferences preferences = AppPreferences.getInstance(context);
        preferences.increment();
        System.out.println("AppPreferences: count " + preferences.getCount() + ", enabled " + preferences.isEnabled());

        // setup() takes the activity through create, start and resume, which gives a live Context
        // for the connectivity check.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        System.out.println("isNetworkConnected: " + NetworkUtils.isNetworkConnected(activity));

        for (int id : new int[] {ResourceIds.primaryIconId, ResourceIds.secondaryIconId, ResourceIds.placeholderId}) {
            // An id that names no resource makes getDrawable throw Resources.NotFoundException.
            Drawable drawable = context.getResources().getDrawable(id, null);
            System.out.println(context.getResources().getResourceEntryName(id) + ": "
                    + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight());
        }

        RecordingListener listener = new RecordingListener();
        // true picks the animated factory, so nothing moves until the main looper is advanced
        // below.
        ShowcaseView showcase = new ShowcaseView(context, true);
        showcase.setListener(listener);
        showcase.show();
        showcase.moveShowcase(new Point(Integer.getInteger("x", 40), Integer.getInteger("y", 70)));
        // Two seconds of looper time covers the 300 ms fade-in and the default-length move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        showcase.hide();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With the defaults this prints show, hide, didHide, then point 40,70 and gone.
        System.out.println("showcase told: " + listener.told + "; point " + showcase.getShowcaseX() + "," + showcase.getShowcaseY()
                + "; visibility " + (showcase.getVisibility() == View.GONE ? "gone" : "shown"));
    }
}

/*
 * Checks that AppPreferences keeps a flag and a counter both in memory and in its
 * SharedPreferences file. It also checks that reset removes the counter key.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void keepsFlagAndCounter() throws Exception {
        // AppPreferences keeps one static instance; start from a fresh one over this test's context.
        java.lang.reflect.Field instance = AppPreferences.class.getDeclaredField("instance");
        // The field is private and static, so it is opened and then cleared on no object;
        // getInstance then builds a new instance.
        instance.setAccessible(true);
        instance.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences preferences = AppPreferences.getInstance(context);

        // A fresh store reports enabled as true.
        assertTrue(preferences.isEnabled());
        preferences.setEnabled(false);
        assertFalse(preferences.isEnabled());

        preferences.increment();
        preferences.increment();
        assertEquals(2, preferences.getCount());
        // With the pass-through StringDecoder the file is "rXrvLyaT", the keys "dODdRD/O" and "hjONlH63".
        SharedPreferences stored = context.getSharedPreferences("rXrvLyaT", Context.MODE_PRIVATE);
        // The defaults of -1 and true differ from the expected values, so a missing key fails the
        // check rather than passing it.
        assertEquals(2, stored.getInt("hjONlH63", -1));
        assertFalse(stored.getBoolean("dODdRD/O", true));

        preferences.reset();
        assertEquals(0, preferences.getCount());
        // reset removes the key instead of storing 0, and contains is what checks that.
        assertFalse(stored.contains("hjONlH63"));
    }
}

/*
 * Keeps a boolean flag and an integer counter in one private SharedPreferences file, reached
 * through a single instance that is created on first use. The first call to getInstance decides
 * which Context opens the file, and later calls ignore their argument. Every write method applies
 * its change with a synchronous commit.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static AppPreferences instance;
    private SharedPreferences prefs;

    private static final String appPreferencesFileName = StringDecoder.decode("rXrvLyaT", "riYofXh2");
    private static final String flagKey = StringDecoder.decode("dODdRD/O", "QHFRUV71");
    private static final String countKey = StringDecoder.decode("hjONlH63", "iZEw5vR0");

    private AppPreferences(Context c) {
        prefs = c.getSharedPreferences(appPreferencesFileName, Context.MODE_PRIVATE);
    }


    public static AppPreferences getInstance(Context c) {
        if (instance == null)
            instance = new AppPreferences(c);
        return instance;
    }


    public boolean isEnabled() {
        // The flag reads as true until setEnabled has stored a value.
        return prefs.getBoolean(flagKey, true);
    }


    public int getCount() {
        return prefs.getInt(countKey, 0);
    }


    public void increment() {
        SharedPreferences.Editor editor = prefs.edit();
        // Reads the stored count, which is 0 when absent, and writes back one more, so on a fresh
        // file the first call stores 1.
        editor.putInt(countKey, getCount() + 1);
        editor.commit();
    }


    public void reset() {
        SharedPreferences.Editor editor = prefs.edit();
        // Removing the key instead of writing 0 still makes getCount return 0 through its default.
        editor.remove(countKey);
        editor.commit();
    }


    public void setEnabled(boolean flag) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(flagKey, flag);
        editor.commit();
    }
}

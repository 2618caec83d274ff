/*
 * Each setter writes one flag or string into the private SharedPreferences file
 * "preference_store". It opens its own editor and commits at once, so every value is on disk when
 * the call returns and no two setters batch together. The class only writes; nothing here reads
 * these keys back.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private SharedPreferences prefs;

    private static final String preferenceStoreFileName = "preference_store";
    private static final String activatedKey = "activated";
    private static final String readyKey = "ready";
    private static final String loggedInKey = "logged_in";
    private static final String enabledKey = "enabled";
    private static final String messageKey = "message";
    private static final String userTokenKey = "user_token";
    private static final String valueKey = "value";

    public PreferenceStore(Context c) {
        prefs = c.getSharedPreferences(preferenceStoreFileName, Context.MODE_PRIVATE);
    }


    public void setActivated(boolean flag) {
        // commit() writes synchronously on the calling thread, which suits background callers more
        // than the UI thread. Its boolean success result is dropped.
        prefs.edit().putBoolean(activatedKey, flag).commit();
    }


    public void setReady(boolean flag) {
        prefs.edit().putBoolean(readyKey, flag).commit();
    }


    public void setLoggedIn(boolean flag) {
        prefs.edit().putBoolean(loggedInKey, flag).commit();
    }


    public void setEnabled(boolean flag) {
        prefs.edit().putBoolean(enabledKey, flag).commit();
    }


    /**
     * Passing null removes the key, because putString treats null like remove; the same holds for
     * setUserToken and setValue.
     */
    public void setMessage(String message) {
        prefs.edit().putString(messageKey, message).commit();
    }


    public void setUserToken(String token) {
        prefs.edit().putString(userTokenKey, token).commit();
    }


    public void setValue(String value) {
        prefs.edit().putString(valueKey, value).commit();
    }
}

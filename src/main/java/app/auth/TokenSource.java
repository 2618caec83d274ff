/*
 * Declares a token provider with callback-based fetching, a direct token getter, and session
 * opening.
 */
package app.auth;

import session.Session;

public interface TokenSource {

    // 通过 callback 回调获取到的 token
    void requestToken(TokenCallback callback);

    String getToken();

    Session openSession();

    interface TokenCallback {
        void onToken(String token);
    }
}

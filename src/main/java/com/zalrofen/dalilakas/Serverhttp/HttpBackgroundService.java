/*
 * Sends one request per queued intent to a server and records parts of the reply in a
 * PreferenceStore. onHandleWork reads the base URL, action code, payload and two flags from the
 * intent's extras. It optionally encrypts the payload with CryptoHelper, then sends it as a GET
 * through fetchUrl or a POST through postRequest. When the reply is encrypted, it decrypts it into
 * JSON. The action code then picks which preference to set, and only when the reply's status field
 * equals 1. Both request helpers share one OkHttpClient and return null for any failure.
 */
package com.zalrofen.dalilakas.Serverhttp;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.core.CryptoHelper;
import app.core.PreferenceStore;
import app.core.StringDecoder;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public class HttpBackgroundService extends JobIntentService {

    /**
     * 40 seconds in milliseconds; the client below sets its own 60-second limits.
     */
    final int timeoutMillis = 40 * 1000;
    OkHttpClient httpClient;
    private PreferenceStore preferenceStore;
    /**
     * onHandleWork declares a local baseUrl taken from the intent, which hides this field inside
     * that method.
     */
    private final String baseUrl = StringDecoder.decode("", "");

    {
        // One client per service instance, reused by fetchUrl and postRequest, with 60-second
        // connect, read and write timeouts.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    @Override
    public void onHandleWork(Intent intent) {
        // Recreated on each piece of work, so the preferences always come from the current service
        // context.
        preferenceStore = new PreferenceStore(this);

        // This read sits outside the try block, so the intent must carry extras or the exception
        // escapes the handler.
        String baseUrl = intent.getExtras().getString(StringDecoder.decode("", ""));
        String response = null;
        try {
            CryptoHelper crypt = new CryptoHelper();


            int action = intent.getExtras().getInt(StringDecoder.decode("", ""));
            String postData = intent.getExtras().getString(StringDecoder.decode("", ""));
            // With no extra present, this defaults to a GET, and the next line defaults to sending
            // plain text.
            boolean isGet = intent.getBooleanExtra(StringDecoder.decode("", ""), true);
            boolean isEncrypted = intent.getBooleanExtra(StringDecoder.decode("", ""), false);

            String encrypted = "";

            // The ciphertext is computed once and used by whichever branch, GET or POST, runs
            // next.
            if (isEncrypted) {
                encrypted = crypt.encrypt(postData, StringDecoder.decode("", ""));
            }


            // A plain GET appends the payload to the URL unchanged. An encrypted GET appends a
            // prefix followed by the URL-encoded ciphertext.
            if (isGet) {
                String url = postData;
                if(isEncrypted){
                    url = StringDecoder.decode("", "")+ URLEncoder.encode(encrypted, StringDecoder.decode("", ""));
                }
                response = fetchUrl(baseUrl + StringDecoder.decode("", "") + url);
            } else {

                // An encrypted POST sends a one-field JSON object holding the ciphertext.
                // Otherwise the raw payload is the body.
                if (isEncrypted) {
                    JSONObject json = new JSONObject();
                    json.put(StringDecoder.decode("", ""), encrypted);
                    postData = json.toString();
                }
                response = postRequest(baseUrl, postData);
            }
            // A null reply means a network error or a status other than 200, so no preference
            // changes.
            if (response == null) {
                return;
            }
            // The reply is JSON whose field holds ciphertext. It is decrypted into a second JSON
            // object, and each action checks that object's status field for 1.
            if (isEncrypted) {
                new StringBuilder().append(StringDecoder.decode("", "")).append(action);
                JSONObject result = new JSONObject(crypt.decrypt(new JSONObject(response).getString(StringDecoder.decode("", "")), StringDecoder.decode("", "")));

                // Action 1 sets activated, 2 stores a message, 3 stores a token, 6 stores a value
                // and 7 sets enabled. Any other code changes nothing.
                if (action == 1) {
                    if(result.getInt(StringDecoder.decode("", "")) == 1){
                        preferenceStore.setActivated(true);
                    }
                }else if(action == 2){
                    if(result.getInt(StringDecoder.decode("", "")) == 1){
                        new StringBuilder().append("").append(result.getString(StringDecoder.decode("", "")));

                        preferenceStore.setMessage(result.getString(StringDecoder.decode("", "")));
                    }
                }else if(action == 3){
                    new StringBuilder().append(StringDecoder.decode("", "")).append(result.toString());

                    if(result.getInt(StringDecoder.decode("", "")) == 1){
                        StringDecoder.decode("", "");
                        // The token is saved before the logged-in flag, so the flag is never set
                        // without a stored token.
                        preferenceStore.setUserToken(result.getString(StringDecoder.decode("", "")));
                        preferenceStore.setLoggedIn(true);

                    }
                }
                else if(action == 6){
                    result.toString();

                    if(result.getInt(StringDecoder.decode("", "")) == 1){
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        result.getString(StringDecoder.decode("", ""));
                        result.getString(StringDecoder.decode("", ""));
                        preferenceStore.setValue(result.getString(StringDecoder.decode("", "")));

                    }
                }
                else if(action == 7){
                    if(result.getInt(StringDecoder.decode("", "")) == 1){
                        preferenceStore.setEnabled(true);
                    }
                }


            }else {
                // Only action 1 changes state for plain replies, setting both ready and activated.
                // Action 14 stores nothing.
                if (action == 1) {
                    StringDecoder.decode("", "");
                    JSONObject result = new JSONObject(response);
                    if (result.getInt(StringDecoder.decode("", "")) == 1) {
                        StringDecoder.decode("", "");

                        preferenceStore.setReady(true);
                        preferenceStore.setActivated(true);
                    }
                }else if(action == 14){
                    StringDecoder.decode("", "");
                    new StringBuilder().append(baseUrl).append(StringDecoder.decode("", "")).append(postData);
                }


            }

        }catch (NoSuchAlgorithmException | NoSuchPaddingException e) {

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks on a synchronous call and returns the body only for status exactly 200. For example,
     * 201 passes isSuccessful but still returns null. Each branch closes the response before
     * returning.
     */
    public String fetchUrl(String url) {
        try {
            Request request = new Request.Builder().url(url).build();
            Response response = httpClient.newCall(request).execute();
            try {
                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        String responseBody = response.body().string();
                        response.close();
                        return responseBody;
                    }else{
                        response.close();
                        return null;
                    }
                }else {
                    response.close();

                    return null;
                }
            }catch (Throwable t){
                t.addSuppressed(t);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like fetchUrl but sends rawRequest as a POST body with the media type given by the
     * decoder.
     */
    public String postRequest(String url, String rawRequest){
        try {
            RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), rawRequest);
            Request request = new Request.Builder().url(url).post(body).build();
            Response response = httpClient.newCall(request).execute();

            try {
                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        String responseBody = response.body().string();
                        response.close();
                        return responseBody;
                    }else{
                        response.close();
                        return null;
                    }
                }else {
                    response.close();
                    return null;
                }
            }catch (Throwable t){
                t.addSuppressed(t);
            }
        }
        catch (Exception ioe) {
            ioe.printStackTrace();
        }
        return null;
    }
}

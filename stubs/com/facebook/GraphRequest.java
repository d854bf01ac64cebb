// Stands in for the Facebook SDK's GraphRequest (a Graph API server): the "me" request answers,
// on the main thread, from the access token the login stand-in issued: the user's id and name,
// and the email when the token holds the "email" permission.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = null;
            String error = null;
            try {
                JSONObject token = new JSONObject(accessToken.getToken());
                me = new JSONObject().put("id", token.getString("id")).put("name", token.optString("name"));
                if (accessToken.getPermissions().contains("email")) me.put("email", token.getString("email"));
            } catch (JSONException | NullPointerException e) {
                me = null;
                error = "Invalid OAuth access token.";
            }
            callback.onCompleted(me, new GraphResponse(me, error));
        });
    }
}

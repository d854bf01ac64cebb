// Stands in for the Facebook SDK's LoginManager (a sign-in service): logging in opens the
// FacebookActivity stand-in for result on request code 64206, where the user enters the account
// (email and name); the result, passed to CallbackManager.onActivityResult, reaches the registered
// FacebookCallback: onSuccess with an access token granting the requested permissions (its token
// is the JSON object string {"email", "name", "id"}, the id derived from the email), onCancel
// when cancelled. logOut clears the current access token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class LoginManager {
    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class)
                .putStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS, new ArrayList<>(permissions)),
                CallbackManagerImpl.LOGIN_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    private boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String email = data == null ? null : data.getStringExtra(FacebookActivity.EXTRA_EMAIL);
        if (resultCode == Activity.RESULT_CANCELED || email == null) {
            if (callback != null) callback.onCancel();
            return true;
        }
        String name = data.getStringExtra(FacebookActivity.EXTRA_NAME);
        UUID uuid = UUID.nameUUIDFromBytes(("facebook:" + email.toLowerCase(Locale.ROOT)).getBytes(StandardCharsets.UTF_8));
        String id = Long.toString(uuid.getMostSignificantBits() & Long.MAX_VALUE);
        ArrayList<String> requested = data.getStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS);
        Set<String> permissions = requested == null ? new HashSet<>() : new HashSet<>(requested);
        AccessToken token;
        try {
            token = new AccessToken(new JSONObject().put("email", email).put("name", name).put("id", id).toString(),
                    FacebookSdk.getApplicationId(), id, permissions);
        } catch (JSONException e) {
            if (callback != null) callback.onError(new FacebookException(e.getMessage()));
            return true;
        }
        AccessToken.setCurrentAccessToken(token);
        if (callback != null) callback.onSuccess(new LoginResult(token, permissions));
        return true;
    }
}

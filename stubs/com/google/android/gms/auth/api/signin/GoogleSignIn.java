// Stands in for Google Sign-In's GoogleSignIn (play-services-auth, which needs Google Play
// services): reads the account the SignInHubActivity stand-in returned. The account id is derived
// from the email, so one email is always the same account; the ID token (when requested) is the
// JSON object string {"email", "name", "id"} that the Firebase Auth stand-in reads. A cancelled
// sign-in fails with ApiException status 12501 (sign-in cancelled), as the real one does.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public final class GoogleSignIn {
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_EMAIL);
        if (email == null) return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        String name = data.getStringExtra(SignInHubActivity.EXTRA_NAME);
        UUID uuid = UUID.nameUUIDFromBytes(("google:" + email.toLowerCase(Locale.ROOT)).getBytes(StandardCharsets.UTF_8));
        String id = Long.toString(uuid.getMostSignificantBits() & Long.MAX_VALUE);
        String idToken = null;
        if (data.getStringExtra(SignInHubActivity.EXTRA_SERVER_CLIENT_ID) != null) {
            try {
                idToken = new JSONObject().put("email", email).put("name", name).put("id", id).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        boolean withEmail = data.getBooleanExtra(SignInHubActivity.EXTRA_REQUEST_EMAIL, false);
        return Tasks.forResult(new GoogleSignInAccount(id, idToken, withEmail ? email : null, name));
    }
}

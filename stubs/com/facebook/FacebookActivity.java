// Stands in for the Facebook SDK's login screen (FacebookActivity; a sign-in service): the same
// account entry as the Google sign-in stand-in. "Continuar" finishes with RESULT_OK, the email and
// name (EXTRA_EMAIL, EXTRA_NAME) and the requested permissions; "Cancelar" or back with
// RESULT_CANCELED.
package com.facebook;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class FacebookActivity extends SignInHubActivity {
    public static final String EXTRA_PERMISSIONS = "facebook/permissions";

    @Override
    protected String title() {
        return "Iniciar sesión con Facebook";
    }
}

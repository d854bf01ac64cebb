// Stands in for Google Sign-In's account picker (play-services-auth's SignInHubActivity, which
// needs Google Play services): the user enters the account's email and name; "Continuar" finishes
// with RESULT_OK and them (plus the request's extras) for GoogleSignIn.getSignedInAccountFromIntent,
// "Cancelar" or back with RESULT_CANCELED.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Where the real activity lets the user choose a Google account on the device, this one shows a
 * form for a typed email and name and hands them back in extras, with no ID token or real account.
 */
public class SignInHubActivity extends Activity {
    public static final String EXTRA_EMAIL = "signin/email";
    public static final String EXTRA_NAME = "signin/name";
    public static final String EXTRA_REQUEST_EMAIL = "signin/request_email";
    public static final String EXTRA_SERVER_CLIENT_ID = "signin/server_client_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(title());
        EditText email = new EditText(this);
        email.setTag("email");
        email.setHint("Correo electrónico");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        EditText name = new EditText(this);
        name.setTag("name");
        name.setHint("Nombre y apellido");
        name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        Button next = new Button(this);
        next.setTag("continue");
        next.setText("Continuar");
        next.setOnClickListener(view -> {
            String address = email.getText().toString().trim();
            if (!address.matches("[^@\\s]+@[^@\\s]+")) {
                email.setError("Ingresá un correo válido");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtras(getIntent())
                    .putExtra(EXTRA_EMAIL, address)
                    .putExtra(EXTRA_NAME, name.getText().toString().trim()));
            finish();
        });
        Button cancel = new Button(this);
        cancel.setTag("cancel");
        cancel.setText("Cancelar");
        cancel.setOnClickListener(view -> finish());
        root.addView(title);
        root.addView(email);
        root.addView(name);
        root.addView(next);
        root.addView(cancel);
        setContentView(root);
    }

    protected String title() {
        return "Iniciar sesión con Google";
    }
}

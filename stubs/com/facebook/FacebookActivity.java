// Stands in for the Facebook SDK's login screen (FacebookActivity; a sign-in service): the user
// enters the account's email and name; "Continuar" finishes with RESULT_OK and them (plus the
// requested permissions), "Cancelar" or back with RESULT_CANCELED.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FacebookActivity extends Activity {
    public static final String EXTRA_EMAIL = "facebook/email";
    public static final String EXTRA_NAME = "facebook/name";
    public static final String EXTRA_PERMISSIONS = "facebook/permissions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("Iniciar sesión con Facebook");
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
}

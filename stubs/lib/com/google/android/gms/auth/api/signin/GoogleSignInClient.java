// Stand-in for Google sign-in's GoogleSignInClient (Google's servers are not reachable here): makes the sign-in intent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import java.util.UUID;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_SERVER_AUTH_CODE = "serverAuthCode";

    GoogleSignInClient() {
    }

    /**
     * The intent carries the server auth code this stand-in makes; handing the same intent back as
     * the result signs that account in.
     */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra(EXTRA_SERVER_AUTH_CODE, "google-" + UUID.randomUUID());
    }
}

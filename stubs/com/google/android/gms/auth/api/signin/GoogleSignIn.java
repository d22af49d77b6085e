// Stand-in for Google Sign-In: the last signed-in account (set by the Play Games sign-in, null when signed out).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public class GoogleSignIn {
    public static GoogleSignInAccount account;

    // getLastSignedInAccount(Context)
    public static GoogleSignInAccount a(Activity activity) {
        return account;
    }
}

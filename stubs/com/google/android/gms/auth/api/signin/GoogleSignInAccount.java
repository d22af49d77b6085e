// Stand-in for Google Sign-In's account: the fixed local player.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String displayName;

    public GoogleSignInAccount(String displayName) {
        this.displayName = displayName;
    }
}

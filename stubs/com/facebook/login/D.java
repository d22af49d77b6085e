// Stand-in for the Facebook SDK's LoginResult.
package com.facebook.login;

import com.facebook.AccessToken;

public class D {
    private final AccessToken token;

    D(AccessToken token) {
        this.token = token;
    }

    // getAccessToken()
    public AccessToken a() {
        return token;
    }
}

// Stand-in for the Facebook SDK's FacebookCallback.
package com.facebook;

public interface q<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    // onError(FacebookException)
    void a(t error);
}

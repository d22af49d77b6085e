// Stand-in for Google Play services' Task: a finished result or failure; listeners hear of it on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    // isSuccessful()
    public boolean e() {
        return exception == null;
    }

    public TResult getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    private Task<TResult> post(Runnable listener) {
        new Handler(Looper.getMainLooper()).post(listener);
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return post(() -> listener.onComplete(this));
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return post(() -> { if (e()) listener.onSuccess(result); });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return post(() -> { if (!e()) listener.onFailure(exception); });
    }

    // addOnSuccessListener(Activity, …)
    public Task<TResult> a(Activity activity, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(listener);
    }

    // addOnFailureListener(Activity, …)
    public Task<TResult> a(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    // addOnCanceledListener(Activity, …): a finished task is never canceled
    public Task<TResult> a(Activity activity, OnCanceledListener listener) {
        return this;
    }
}

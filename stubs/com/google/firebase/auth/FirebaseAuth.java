// Stand-in for Firebase Auth: sign-in succeeds with a fixed local account unless a test makes the next ones fail.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    // how many of the next sign-ins fail (set by a test)
    public static int failures;
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    // useAppLanguage()
    public void c() {
    }

    // getCurrentUser()
    public FirebaseUser a() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signIn(String uid) {
        if (failures > 0) {
            failures--;
            return new Task<>(null, new Exception("sign-in failed"));
        }
        currentUser = new FirebaseUser(uid);
        return new Task<>(new AuthResult(currentUser), null);
    }

    // signInAnonymously()
    public Task<AuthResult> b() {
        return signIn("local-anonymous");
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn("local-" + credential.provider);
    }
}

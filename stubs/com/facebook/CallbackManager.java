// Stand-in for the Facebook SDK's CallbackManager: holds the callback the login reports to.
package com.facebook;

public class CallbackManager {
    public q<?> callback;

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}

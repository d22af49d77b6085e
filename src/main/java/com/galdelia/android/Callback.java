package com.galdelia.android;

import java.util.Map;

// Receives the install's attribution: whether it is attributed, whether this is the first launch, and the server's answer.
public interface Callback {
    void onSuccess(boolean success, boolean isFirstInstall, Map<String, String> data);
}

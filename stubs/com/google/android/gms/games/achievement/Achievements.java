// Stand-in for Play Games' Achievements API: keeps the steps set per achievement; its screen is an intent.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class Achievements {
    public final Map<String, Integer> steps = new HashMap<>();

    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }

    public synchronized void setSteps(GoogleApiClient client, String achievementId, int numSteps) {
        steps.merge(achievementId, numSteps, Math::max);
    }
}

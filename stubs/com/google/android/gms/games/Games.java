// Stand-in for Play Games' entry class.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;

public class Games {
    // Games.Achievements
    public static final Achievements j = new Achievements();
    // Games.Leaderboards
    public static final Leaderboards m = new Leaderboards();

    // getLeaderboardsClient(Activity, GoogleSignInAccount)
    public static LeaderboardsClient a(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient(account);
    }
}

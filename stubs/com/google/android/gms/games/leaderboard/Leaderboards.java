// Stand-in for Play Games' Leaderboards API: keeps each leaderboard's best score per player; its screens are intents.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Leaderboards {
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";
    private final Map<String, Map<String, Long>> boards = new HashMap<>();

    public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }

    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES").putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }

    public synchronized void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        Map<String, Long> board = boards.computeIfAbsent(leaderboardId, k -> new HashMap<>());
        board.merge(GoogleSignIn.account.displayName, score, Math::max);
    }

    // the board's entries, best first, with their ranks
    public synchronized List<LeaderboardScore> ranked(String leaderboardId) {
        List<Map.Entry<String, Long>> entries = new ArrayList<>(boards.getOrDefault(leaderboardId, new HashMap<>()).entrySet());
        entries.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        List<LeaderboardScore> ranked = new ArrayList<>();
        for (Map.Entry<String, Long> entry : entries) {
            ranked.add(new LeaderboardScore(entry.getValue(), ranked.size() + 1, entry.getKey()));
        }
        return ranked;
    }
}

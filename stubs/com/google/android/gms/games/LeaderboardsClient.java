// Stand-in for Play Games' LeaderboardsClient: loads from the scores the leaderboards keep (see Leaderboards).
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.tasks.Task;

import java.util.List;

public class LeaderboardsClient {
    private final GoogleSignInAccount account;

    LeaderboardsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    private Task<AnnotatedData<LeaderboardScores>> scores(String leaderboardId, int maxResults) {
        List<LeaderboardScore> list = Games.m.ranked(leaderboardId);
        return new Task<>(new AnnotatedData<>(new LeaderboardScores(
                new LeaderboardScoreBuffer(list.subList(0, Math.min(maxResults, list.size()))))), null);
    }

    // loadTopScores(leaderboardId, span, collection, maxResults, forceReload)
    public Task<AnnotatedData<LeaderboardScores>> b(String leaderboardId, int span, int collection, int maxResults, boolean forceReload) {
        return scores(leaderboardId, maxResults);
    }

    // loadPlayerCenteredScores(leaderboardId, span, collection, maxResults, forceReload): one player here, so the top ones
    public Task<AnnotatedData<LeaderboardScores>> a(String leaderboardId, int span, int collection, int maxResults, boolean forceReload) {
        return scores(leaderboardId, maxResults);
    }

    // loadCurrentPlayerLeaderboardScore(leaderboardId, span, collection): null data when the player has no score
    public Task<AnnotatedData<LeaderboardScore>> a(String leaderboardId, int span, int collection) {
        for (LeaderboardScore score : Games.m.ranked(leaderboardId)) {
            if (score.U().equals(account.displayName)) {
                return new Task<>(new AnnotatedData<>(score), null);
            }
        }
        return new Task<>(new AnnotatedData<>(null), null);
    }

    public static class LeaderboardScores {
        private LeaderboardScoreBuffer buffer;

        LeaderboardScores(LeaderboardScoreBuffer buffer) {
            this.buffer = buffer;
        }

        public LeaderboardScoreBuffer getScores() {
            return buffer;
        }

        public void release() {
            buffer = null;
        }
    }
}

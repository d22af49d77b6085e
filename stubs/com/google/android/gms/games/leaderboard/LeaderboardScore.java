// Stand-in for Play Games' leaderboard entry.
package com.google.android.gms.games.leaderboard;

public class LeaderboardScore {
    private final long rawScore;
    private final long rank;
    private final String name;

    LeaderboardScore(long rawScore, long rank, String name) {
        this.rawScore = rawScore;
        this.rank = rank;
        this.name = name;
    }

    // getRawScore()
    public long Q() {
        return rawScore;
    }

    // getRank()
    public long R() {
        return rank;
    }

    // getScoreHolderDisplayName()
    public String U() {
        return name;
    }
}

package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class GameCenterTest extends FirebaseTestBase {
    ShadowActivity screens;

    @Before
    public void startPlayGames() {
        GoogleSignIn.account = null;
        screens = shadowOf(activity);
        AdPlugIn.initGameCenter();
    }

    // the player answers the Play Games sign-in screen
    void answerSignIn(int resultCode) {
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult signIn = screens.getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.SIGN_IN", signIn.intent.getAction());
        screens.receiveResult(signIn.intent, resultCode, null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void leaderboardAskedWhileSignedOutOpensAfterSignInOnce() {
        AdPlugIn.showGameCenterLeaderboard("board-open");
        answerSignIn(Activity.RESULT_OK);

        ShadowActivity.IntentForResult board = screens.getNextStartedActivityForResult();
        assertEquals(9002, board.requestCode);
        assertEquals("board-open", board.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));

        AdPlugIn.initGameCenter();
        ShadowLooper.idleMainLooper();
        assertNull(screens.getNextStartedActivityForResult());
    }

    @Test
    public void scoresAndStepsReportedAndScoresJsonReachesGame() throws Exception {
        AdPlugIn.gameCenterSignIn();
        answerSignIn(Activity.RESULT_OK);
        AdPlugIn.setGameCenterLeaderboardScore("board-scores", 120);
        AdPlugIn.setGameCenterAchievementSteps(3, "ach-steps");
        ShadowLooper.idleMainLooper();
        AdPlugIn.getGameCenterTopScores("board-scores");
        AdPlugIn.getGameCenterPlayerScore("board-scores");
        ShadowLooper.idleMainLooper();

        assertEquals(Integer.valueOf(3), Games.j.steps.get("ach-steps"));
        // the entry as the score listeners build it
        String entry = new JSONObject().put(StringDecoder.decode("AAAABYtmO3qp"), 120).put(StringDecoder.decode("AAAABJZkOW0="), "Local Player")
                .put(StringDecoder.decode("AAAABIpkOmM="), 1).toString();
        assertTrue(unity().contains("UnitySendMessage Game.OnResult(1,[" + entry + "])"));
        assertTrue(unity().contains("UnitySendMessage Game.OnResult(1," + entry + ")"));
    }

    @Test
    public void signedOutQueryFailsAndCanceledSignInDropsTheLeaderboard() {
        AdPlugIn.getGameCenterPlayerCenteredScores("board-none");
        assertTrue(unity().contains("UnitySendMessage Game.OnResult(0,)"));

        AdPlugIn.showGameCenterLeaderboard("board-none");
        answerSignIn(Activity.RESULT_CANCELED);
        answerSignIn(Activity.RESULT_CANCELED);
        AdPlugIn.gameCenterSignIn();
        answerSignIn(Activity.RESULT_OK);
        assertNull(screens.getNextStartedActivityForResult());
    }
}

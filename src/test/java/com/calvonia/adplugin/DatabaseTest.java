package com.calvonia.adplugin;

import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest extends FirebaseTestBase {
    @Test
    public void rankPushThenQueryReachesGame() {
        AdPlugIn.firebaseRankId = "PLAYER1";
        AdPlugIn.firebasePushRank("rank_week", 120);
        ShadowLooper.idleMainLooper();
        AdPlugIn.firebaseGetScores("rank_week");
        ShadowLooper.idleMainLooper();

        assertTrue(unity().contains("UnitySendMessage Game.firebaseGetScoresSuccess({\"PLAYER1\":120})"));
    }

    @Test
    public void infoboxAndRecordAreReadFromTheTree() {
        FirebaseDatabase.getInstance().getReference("infobox").child("en").setValue("New levels!");
        AdPlugIn.firebaseGetInfobox("infobox", "en");
        AdPlugIn.firebaseGetRecord("infobox/en");
        ShadowLooper.idleMainLooper();

        assertTrue(unity().contains("UnitySendMessage Game.firebaseInfoboxGetUpdateSuccess(New levels!)"));
        assertTrue(unity().contains("UnitySendMessage Game.firebaseGetRecordSuccess(New levels!)"));
    }

    @Test
    public void failedSignInsAreReported() {
        FirebaseAuth.failures = 2;
        AdPlugIn.firebaseGetScores("rank_week");
        ShadowLooper.idleMainLooper();
        FirebaseAuth.failures = 2;
        AdPlugIn.firebaseGetInfobox("infobox", "en");
        ShadowLooper.idleMainLooper();
        FirebaseAuth.failures = 1;
        AdPlugIn.firebaseGetRecord("infobox/en");
        ShadowLooper.idleMainLooper();
        FirebaseAuth.failures = 2;
        AdPlugIn.firebaseGetToken("tokens");
        ShadowLooper.idleMainLooper();

        assertTrue(unity().contains("UnitySendMessage Game.firebaseGetScoresFailed()"));
        assertTrue(unity().contains("UnitySendMessage Game.firebaseInfoboxGetUpdateFailed()"));
        assertTrue(unity().contains("UnitySendMessage Game.sendFirebaseInfoboxUpdate(0)"));
        assertTrue(unity().contains("UnitySendMessage Game.onTokenSignInFailed(0)"));
    }
}

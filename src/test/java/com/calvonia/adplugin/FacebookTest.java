package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest extends FirebaseTestBase {
    @Test
    public void loginSetsIdSignsInToFirebaseAndFriendPicturePathReachesGame() {
        AdPlugIn.setIsUseFacebookFireBaseLogin(true);
        AdPlugIn.subscribeUnityEvent(AdData.CHECK_PERMISSION_FOR.getIndex(), "Friends", "OnPicture");
        AdPlugIn.initFacebook(activity);
        AdPlugIn.facebookLogin();
        ShadowLooper.idleMainLooper();

        assertEquals("10001", AdPlugIn.facebookUserId);
        assertTrue(unity().contains("UnitySendMessage Game.facebookLoginSuccess(10001)"));
        assertTrue(AdPlugIn.firebaseSignedIn);

        AdPlugIn.facebookGetFriendsImage("10002");
        ShadowLooper.idleMainLooper();
        File picture = new File(activity.getFilesDir() + StringDecoder.decode("AAAABNdjNlc=") + "10002" + StringDecoder.decode("AAAABNZ1Om8="));
        assertTrue(picture.length() > 0);
        assertTrue(unity().contains("UnitySendMessage Friends.OnPicture(" + picture.getPath() + ")"));
    }

    @Test
    public void publishPermissionThenScorePostedToGraph() {
        AdPlugIn.initFacebook(activity);
        AdPlugIn.facebookReqPublishPermission();
        ShadowLooper.idleMainLooper();
        AdPlugIn.facebookPostScore(42);
        ShadowLooper.idleMainLooper();

        assertTrue(unity().contains("UnitySendMessage Game.reqPublishPermissionSuccess()"));
        assertEquals("POST me/scores {\"score\":42}", ShadowLog.getLogsForTag("GraphRequest").get(0).msg);
    }

    @Test
    public void failedLoginAndMissingPictureAreReported() {
        AdPlugIn.subscribeUnityEvent(AdData.AD_DISMISSED.getIndex(), "Friends", "OnPictureFailed");
        LoginManager.fail = true;
        AdPlugIn.initFacebook(activity);
        AdPlugIn.facebookLogin();
        AdPlugIn.facebookGetFriendsImage("unknown");
        ShadowLooper.idleMainLooper();

        assertEquals("", AdPlugIn.facebookUserId);
        assertTrue(unity().contains("UnitySendMessage Game.facebookLoginFailed()"));
        assertTrue(unity().contains("UnitySendMessage Friends.OnPictureFailed()"));
        assertFalse(new File(activity.getFilesDir() + StringDecoder.decode("AAAABNdjNlc=") + "unknown" + StringDecoder.decode("AAAABNZ1Om8=")).exists());
    }
}

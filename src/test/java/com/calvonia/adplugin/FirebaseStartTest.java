package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.AccessToken;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FirebaseStartTest extends FirebaseTestBase {
    @Before
    public void switches() {
        AdPlugIn.pendingAction = -1;
        AdPlugIn.firebaseReady = false;
        AdPlugIn.firebaseAuth = null;
        AdPlugIn.setIsUseFireBaseCfg(true);
        AdPlugIn.setIsUseFireBaseDatabase(true);
    }

    @After
    public void stopConfigLoader() {
        AdPlugIn.setIsUseFireBaseCfg(false);
        AdPlugIn.setIsUseFacebookFireBaseLogin(false);
        FirebaseRemoteConfig.published = new HashMap<>();
    }

    @Test
    public void startUpFetchesConfigAndSignsIn() {
        Map<String, String> published = new HashMap<>();
        published.put("ad_price", "7");
        FirebaseRemoteConfig.published = published;
        AdPlugIn.facebookReady = false;
        AdPlugIn.initSDKs();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        assertEquals(1, AdPlugIn.pendingAction);
        assertEquals("7", AdPlugIn.getFrieBaseCfgString("ad_price"));
        assertEquals(7L, AdPlugIn.getFrieBaseCfgLong("ad_price"));
        assertTrue(AdPlugIn.firebaseSignedIn);
        assertTrue(AdPlugIn.firebaseReady);
        assertTrue(AdPlugIn.facebookReady);
    }

    @Test
    public void unreachableConfigFailsAndRefusedFacebookCredentialFallsBackToAnonymous() {
        FirebaseRemoteConfig.published = null;
        FirebaseAuth.failures = 1;
        AdPlugIn.setIsUseFacebookFireBaseLogin(true);
        AccessToken.setCurrentAccessToken(new AccessToken("token", "10001"));
        AdPlugIn.initSDKs();
        ShadowLooper.idleMainLooper();
        assertEquals("10001", AdPlugIn.facebookUserId);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        assertEquals(0, AdPlugIn.pendingAction);
        assertEquals("local-anonymous", FirebaseAuth.getInstance().a().getUid());
        assertTrue(AdPlugIn.firebaseSignedIn);
    }

    @Test
    public void anonymousSignInFailureLeavesSignedOut() {
        FirebaseAuth.failures = 1;
        AdPlugIn.initSDKs();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        assertFalse(AdPlugIn.firebaseSignedIn);
        assertTrue(AdPlugIn.firebaseReady);
    }
}

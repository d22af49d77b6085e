package com.calvonia.promotion;

import com.calvonia.adplugin.AdData;
import com.calvonia.adplugin.AdPlugIn;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import paint.color.by.number.pixel.art.puzzle.UnityPlayerActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    // Nothing answers at the config's address: the game is told the promotion's fetch failed.
    @Test
    public void configThatCannotBeFetchedReportsFailure() throws Exception {
        AdPlugIn.setMainActivity(Robolectric.buildActivity(UnityPlayerActivity.class).setup().get());
        AdPlugIn.subscribeUnityEvent(AdData.ON_RESULT.getIndex(), "Promo", "OnResult");
        AdPlugIn.fetchPromotion("http://127.0.0.1:1/promotion");
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag(UnityPlayer.TAG).isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals("UnitySendMessage Promo.onPromotionFailed(1)", ShadowLog.getLogsForTag(UnityPlayer.TAG).get(0).msg);
    }
}

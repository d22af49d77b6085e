package paint.color.by.number.pixel.art.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvonia.adplugin.AdData;
import com.calvonia.adplugin.AdPlugIn;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityAdEventRelayTest {
    @Test
    public void subscribedEventReachesUnityAndOtherIsDropped() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        AdPlugIn.setMainActivity(activity);
        AdPlugIn.unitysubscribemap.clear();
        AdPlugIn.subscribeUnityEvent(AdData.AD_READY_FOR.getIndex(), "Ads", "OnReady");

        AdPlugIn.callbackinterfaceforunity.onAdReadyFor("unit-1");
        AdPlugIn.callbackinterfaceforunity.onAdClicked();

        assertEquals(1, ShadowLog.getLogsForTag(UnityPlayer.TAG).size());
        assertEquals("UnitySendMessage Ads.OnReady(unit-1)", ShadowLog.getLogsForTag(UnityPlayer.TAG).get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("UnityPlayerNative").stream()
                .anyMatch(item -> item.msg.equals("subscribe function index not exist!!")));
    }
}

package paint.color.by.number.pixel.art.puzzle;

import com.calvonia.adplugin.AdData;
import com.calvonia.adplugin.AdPlugIn;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// The start: Robolectric hosts the game's activity; this does what the game's scripts and its player do first.
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        AdPlugIn.setMainActivity(activity);
        AdPlugIn.subscribeUnityEvent(AdData.BACK_PRESSED.getIndex(), "GameManager", "OnBackPressed");
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            System.out.println("Unity received: " + item.msg);
        }
    }
}

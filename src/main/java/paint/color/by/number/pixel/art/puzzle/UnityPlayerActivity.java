package paint.color.by.number.pixel.art.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calvonia.adplugin.AdManager;
import com.calvonia.adplugin.AdPlugIn;
import com.calvonia.adplugin.PurchaseManager;
import com.unity3d.player.UnityPlayer;

// The game's activity: it owns the Unity player and hands the plug-in the relay back to Unity.
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        AdPlugIn.callbackinterfaceforunity = new UnityAdEventRelay(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManager.getInstance().onActivityPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance().onActivityResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AdManager.getInstance().onActivityStop();
    }

    @Override
    protected void onDestroy() {
        AdManager.getInstance().onActivityDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        AdPlugIn.callbackinterfaceforunity.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AdPlugIn.onGameCenterActivityResult(requestCode, resultCode, data);
        PurchaseManager.getInstance().handleActivityResult(requestCode, resultCode, data);
    }
}

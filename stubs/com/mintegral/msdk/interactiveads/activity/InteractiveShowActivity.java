// Stand-in for the Mintegral SDK's activity that shows an interactive ad; it logs what it is told to show.
package com.mintegral.msdk.interactiveads.activity;

import android.app.Activity;

import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.core.entity.Campaign;
import com.mintegral.msdk.interactiveads.listener.ShowListener;

public class InteractiveShowActivity extends Activity implements ShowListener {
    public static final String TAG = "InteractiveShowActivity";

    @Override
    public void interactiveAdsMateriaShowSuccessful(Campaign campaign, boolean fromCache) {
        LogUtils.i(TAG, "show " + campaign.getId() + " fromCache=" + fromCache);
    }
}

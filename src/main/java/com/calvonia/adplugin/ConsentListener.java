package com.calvonia.adplugin;

import android.util.Log;

import com.mopub.common.privacy.ConsentDialogListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubErrorCode;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class ConsentListener
implements ConsentDialogListener {
    final SdkInitListener owner;

    ConsentListener(SdkInitListener sdkInitListener) {
        this.owner = sdkInitListener;
    }

    @Override
    public void onConsentDialogLoadFailed(MoPubErrorCode moPubErrorCode) {
        Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAGpdrF2eiGXqHbSC8TbxXpaGFvEE1Njy75DR7") + moPubErrorCode.toString());
        this.owner.owner.applyGdprSettings();
    }

    @Override
    public void onConsentDialogLoaded() {
        PersonalInfoManager personalInfoManager = this.owner.owner.personalInfoManager;
        if (personalInfoManager != null) {
            personalInfoManager.showConsentDialog();
        }
    }
}

package com.calvonia.adplugin;

import android.os.Handler;

import com.mopub.common.SdkInitializationListener;
import com.mopub.common.privacy.PersonalInfoManager;

class SdkInitListener
implements SdkInitializationListener {
    final AdManager owner;

    SdkInitListener(AdManager adManager) {
        this.owner = adManager;
    }

    @Override
    public void onInitializationFinished() {
        new Handler().postDelayed(new ReadyRunnable(this), 2000L);
        PersonalInfoManager personalInfoManager = this.owner.personalInfoManager;
        if (personalInfoManager != null && personalInfoManager.shouldShowConsentDialog() || AdPlugIn.getIsUseOwnGDPRDialogTestMode()) {
            if (AdPlugIn.getIsUseOwnGDPRDialog()) {
                this.owner.sendGdprDialogResult(true);
            } else {
                this.owner.personalInfoManager.loadConsentDialog(new ConsentListener(this));
            }
        } else {
            this.owner.applyGdprSettings();
            if (AdPlugIn.getIsUseOwnGDPRDialog()) {
                this.owner.sendGdprDialogResult(false);
            }
        }
    }
}

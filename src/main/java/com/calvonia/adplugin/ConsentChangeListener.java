package com.calvonia.adplugin;

import com.mopub.common.privacy.ConsentStatus;
import com.mopub.common.privacy.ConsentStatusChangeListener;

class ConsentChangeListener implements ConsentStatusChangeListener {
    final AdManager manager;

    ConsentChangeListener(AdManager outerObj) {
        manager = outerObj;
    }

    @Override
    public void onConsentStateChange(ConsentStatus oldConsentStatus, ConsentStatus newConsentStatus, boolean canCollectPersonalInfo) {
        if (manager.personalInfoManager != null && manager.personalInfoManager.shouldShowConsentDialog() || AdPlugIn.getIsUseOwnGDPRDialogTestMode()) { // if EU, so need to show dialog
            if (AdPlugIn.getIsUseOwnGDPRDialog()) {
                manager.sendGdprDialogResult(true);
            } else {
                manager.personalInfoManager.loadConsentDialog(new ConsentDialogHandler(this));
            }
        } else {	//  reapply GDPR settings to advertising
            manager.applyGdprSettings();
        }
    }
}

// Stand-in for the MoPub SDK's consent manager (an ad service). GDPR applies only where forceGdprApplies was called;
// the consent dialog is "shown" by logging it; grant and revoke tell the subscribed listeners.
package com.mopub.common.privacy;

import android.util.Log;

import com.mopub.common.MoPub;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoManager {
    private final List<ConsentStatusChangeListener> listeners = new ArrayList<>();
    private ConsentStatus status = ConsentStatus.UNKNOWN;
    private Boolean gdprApplies;
    private boolean dialogLoaded;

    public Boolean gdprApplies() {
        return gdprApplies;
    }

    public void forceGdprApplies() {
        gdprApplies = true;
    }

    public boolean shouldShowConsentDialog() {
        return Boolean.TRUE.equals(gdprApplies) && status == ConsentStatus.UNKNOWN;
    }

    public boolean canCollectPersonalInformation() {
        return !Boolean.TRUE.equals(gdprApplies) || status == ConsentStatus.EXPLICIT_YES;
    }

    public ConsentStatus getPersonalInfoConsentStatus() {
        return status;
    }

    public void loadConsentDialog(ConsentDialogListener listener) {
        MoPub.post(() -> {
            dialogLoaded = true;
            listener.onConsentDialogLoaded();
        });
    }

    public boolean showConsentDialog() {
        Log.i(MoPub.TAG, "showConsentDialog " + dialogLoaded);
        return dialogLoaded;
    }

    public ConsentData getConsentData() {
        return new ConsentData();
    }

    public void grantConsent() {
        setStatus(ConsentStatus.EXPLICIT_YES);
    }

    public void revokeConsent() {
        setStatus(ConsentStatus.EXPLICIT_NO);
    }

    public void subscribeConsentStatusChangeListener(ConsentStatusChangeListener listener) {
        listeners.add(listener);
    }

    private void setStatus(ConsentStatus newStatus) {
        ConsentStatus oldStatus = status;
        status = newStatus;
        Log.i(MoPub.TAG, "consent " + newStatus);
        if (oldStatus != newStatus) {
            for (ConsentStatusChangeListener listener : new ArrayList<>(listeners)) {
                listener.onConsentStateChange(oldStatus, newStatus, canCollectPersonalInformation());
            }
        }
    }
}

// Stand-in for the Mintegral SDK's callback of a shown interactive ad.
package com.mintegral.msdk.interactiveads.listener;

import com.mintegral.msdk.core.entity.Campaign;

public interface ShowListener {
    void interactiveAdsMateriaShowSuccessful(Campaign campaign, boolean fromCache);
}

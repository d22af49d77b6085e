// Stand-in for the Mintegral SDK's callback of the interactive-ads controller: load status and template results.
package com.mintegral.msdk.interactiveads.listener;

import com.mintegral.msdk.core.entity.Campaign;

public interface StatusCallback {
    void setLoadStatus(int status);

    void onDownloadFailed(String message);

    void onLoadSuccess(Campaign campaign);

    void onTemplateFailed(String message);
}

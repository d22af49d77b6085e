package com.calvonia.adplugin;

import android.content.DialogInterface;

final class ShareDialogClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        if (1 == AdPlugIn.pendingInitCount) {
            AdPlugIn.shareApp(AdPlugIn.shareText, "", AdPlugIn.infoboxText, AdPlugIn.infoboxVersionText);
            AdPlugIn.pendingInitCount = 0;
        } else if (2 == AdPlugIn.pendingInitCount) {
            AdPlugIn.shareAppAllUrl(AdPlugIn.shareText, "", AdPlugIn.infoboxText, AdPlugIn.infoboxVersionText);
            AdPlugIn.pendingInitCount = 0;
        }
    }
}

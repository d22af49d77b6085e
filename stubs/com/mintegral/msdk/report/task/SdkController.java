// Stand-in for the Mintegral SDK's controller: holds the user the app set.
package com.mintegral.msdk.report.task;

import com.mintegral.msdk.MintegralUser;

public class SdkController {
    private static final SdkController INSTANCE = new SdkController();
    private MintegralUser user;

    public static SdkController getInstance() { return INSTANCE; }

    public MintegralUser getUser() { return user; }
}

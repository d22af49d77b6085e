// Stand-in for the Facebook SDK's resources: the profile picture size, merged into the app's resources (values/firebase.xml).
package com.facebook;

public final class R {
    public static final class dimen {
        public static final int com_facebook_profilepictureview_preset_size_normal =
                com.calvonia.adplugin.R.dimen.com_facebook_profilepictureview_preset_size_normal;
    }
}

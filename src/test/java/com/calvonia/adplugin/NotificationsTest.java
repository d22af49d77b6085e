package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends GameTestBase {
    @Test
    public void pushServiceAndNetworkReceiverAreRegistered() {
        PackageManager pm = activity.getPackageManager();
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(activity.getPackageName());
        assertEquals(MtFirebaseMessagingService.class.getName(), pm.queryIntentServices(push, 0).get(0).serviceInfo.name);
        Intent network = new Intent("android.net.conn.CONNECTIVITY_CHANGE").setPackage(activity.getPackageName());
        assertEquals(NetWorkStateReceiver.class.getName(), pm.queryBroadcastReceivers(network, 0).get(0).activityInfo.name);
    }
}

package com.calvonia.adplugin;

import android.content.IntentFilter;

import com.utils.BillingClient.SetupFinishedCallback;
import com.utils.IabBroadcastReceiver;
import com.utils.QueryResult;
import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class SetupFinishedListener implements SetupFinishedCallback {

    final PurchaseManager owner;

    SetupFinishedListener(PurchaseManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSetupFinished(QueryResult result) {
        if (!result.isSuccess()) {
            return;
        }

        if (owner.mHelper == null) {
            return;
        }

        owner.ready = true;
        owner.mBroadcastReceiver = new IabBroadcastReceiver(PurchaseManager.getInstance());
        IntentFilter broadcastFilter = new IntentFilter(StringDecoder.decode("AAAALZtqOSatBHubdg2xAqZdrImDs0JdNTy77Tk1dvEeR3q11W+Ew+cSIXKGS6uzNQ=="));
        owner.activity.registerReceiver(owner.mBroadcastReceiver, broadcastFilter);

        System.out.println(StringDecoder.decode("AAAAGdUoeSXhRzLENEn4Af0V78DH8Aheenj6rH0=") + result.getMessage());
    }
}

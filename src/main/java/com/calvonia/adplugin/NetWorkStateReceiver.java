package com.calvonia.adplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetWorkStateReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context arg0, Intent arg1)
	{
	}
}

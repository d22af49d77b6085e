package com.calvonia.adplugin;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class NotificationBroadcastReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		int notificationId = intent.getIntExtra(StringDecoder.decode("AAAABIx8JG0="), -1);
		Log.d(StringDecoder.decode("AAAADYJ/LnK2EGWTYx6vVqo="), StringDecoder.decode("AAAAEJdrJm2vD3affES7Q6RRpJQ="));

		if (notificationId != -1)
		{
			NotificationManager notificationManager = (NotificationManager)context.getSystemService(StringDecoder.decode("AAAADJZqIGGqA3yIbQ26Qg=="));
			notificationManager.cancel(notificationId);
		}

		if (action.equals(StringDecoder.decode("AAAAFJZqIGGqA3yIbQ26Qo9broSJtkAX")))
		{
			Log.d(StringDecoder.decode("AAAADYJ/LnK2EGWTYx6vVqo="), StringDecoder.decode("AAAADJtpPWunSnGGbQ2zVQ=="));
			Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(StringDecoder.decode("AAAALptqOSapEn6EaQiwArFcr4SEtFYHJTSj7iJ1Zbo9ZkmS7gCa590jNUG2Y4mfBW0="));

			if (launchIntent != null)
			{
				context.startActivity(launchIntent);
			}
		}

		if (action.equals(StringDecoder.decode("AAAAFpZqIGGqA3yIbQ26Qo9bo4OJuEkfMjE=")))
		{
			Log.d(StringDecoder.decode("AAAADYJ/LnK2EGWTYx6vVqo="), StringDecoder.decode("AAAADZtkOmupBj+HdhC8Sqk="));
		}
	}
}

/*
 * Supplies the extra values that BaseHttpRequest.addExtraParams attaches: a channel string for
 * every request and, for urls containing "setting", an encoded user-info value.
 */
package com.mintegral.msdk.net.request;

import android.text.TextUtils;

import com.mintegral.msdk.MintegralUser;
import com.mintegral.msdk.base.utils.EncodeUtils;
import com.mintegral.msdk.report.task.SdkController;

public class ExtraInfo
{
	private static String channel = "";

	public static String getChannel()
	{
		return channel;
	}

	/** Encoded info of the current user, or null if there is none */
	public static String getConfigValue()
	{
		// Any failure while fetching or encoding the user info is printed and turns into null, and
		// the caller then leaves out the keyword param.
		try
		{
			MintegralUser user = SdkController.getInstance().getUser();
			if (user != null)
			{
				String value = MintegralUser.getUserInfo(user);
				if (!TextUtils.isEmpty(value))
				{
					return EncodeUtils.encode(value);
				}
			}
		} catch (Throwable e)
		{
			e.printStackTrace();
		}
		return null;
	}

}

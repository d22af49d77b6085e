/*
 * No-op task that doPost returns for an empty url; run and cancel do nothing and no request is
 * sent.
 */
package com.mintegral.msdk.net.request;

import com.mintegral.msdk.net.core.task.RequestTask;

final class EmptyPostRequest extends RequestTask
{

	final BaseHttpRequest request;

	EmptyPostRequest(BaseHttpRequest request)
	{
		this.request = request;
	}

	@Override
	public final void run()
	{

	}

	@Override
	public final void cancel()
	{

	}

}

package com.mintegral.msdk.net.request;

import android.content.Context;

/**
 * Base request with task executor initialized at construct.
 */
public abstract class ClientRequest extends BaseHttpRequest
{
	public ClientRequest(Context context)
	{
		super(context);
		// Called from the constructor before subclass field initializers run, so implementations
		// must not depend on their own initialized fields.
		initTask();
	}

	public ClientRequest(Context context, int retryCount)
	{
		super(context, retryCount);
		initTask();
	}

	@Override
	protected final void attachHandler(ResponseHandler<?> handler)
	{
		// Switches the response handler to posting its callbacks through an Android Handler.
		handler.initHandler();

	}

	/** Init task executor for this request */
	public abstract void initTask();
}

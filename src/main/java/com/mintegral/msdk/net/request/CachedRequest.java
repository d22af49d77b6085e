package com.mintegral.msdk.net.request;

import android.content.Context;

import com.mintegral.msdk.net.core.task.TaskExecutor;

import java.util.WeakHashMap;

/**
 * Base request using cached handler, this request does not need handler
 * initialize.
 */
public class CachedRequest extends ClientRequest
{

	/** Handler cache so that only one handler is used per context */
	private static WeakHashMap<Context, TaskExecutor> handlerCache = new WeakHashMap<Context, TaskExecutor>();;

	/** Current handler holding for the request */
	private TaskExecutor handler;

	public CachedRequest(Context context)
	{
		super(context);
	}

	/**
	 * @param context
	 * @param retryCount
	 *            retry count if request failed
	 */
	public CachedRequest(Context context, int retryCount)
	{
		super(context, retryCount);
	}

	/**
	 * Handler used instead of a new one when no handler is cached for the
	 * context
	 */
	public TaskExecutor defaultHandler;

	public static void clearCache()
	{
		if (handlerCache != null)
		{
			// Drops every shared executor; requests already holding one keep using it.
			handlerCache.clear();
		}
	}

	@Override
	protected void addExtraParams(RequestParams p)
	{
		super.addExtraParams(p);
	}

	@Override
	protected final void executeTask(CommonHttpRequest task)
	{
		// handler is set by initTask, which the ClientRequest constructors call.
		handler.execute(task);

	}

	@Override
	public final void initTask()
	{
		// One executor is shared per Context; the weak keys let an entry go once its Context is no
		// longer referenced.
		if (handlerCache.get(context) != null)
		{
			this.handler = handlerCache.get(context);
			return;
		}
		// This runs from the superclass constructor, when defaultHandler is still null, so it only
		// takes effect if initTask is called again after it is set.
		this.handler = defaultHandler == null ? new TaskExecutor(context, 5)
				: defaultHandler;
		handlerCache.put(context, handler);
	}
}

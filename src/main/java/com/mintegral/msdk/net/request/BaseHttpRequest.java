package com.mintegral.msdk.net.request;

import android.content.Context;
import android.text.TextUtils;

import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.net.core.request.sign.RequestSigner;
import com.mintegral.msdk.net.core.task.RequestTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Abstract http request for interacting with http client library.
 * <p>
 * This request provides unified way to handle network operations using
 * different actions,like GET,POST.
 * <p>
 * The request is written with callback methods, notifying the status and result
 * of the executions.
 */
public abstract class BaseHttpRequest
{
	/** Connection timeout (millis), default 15s */
	private int timeout = 15 * 1000;
	/** Retry of the request if executing failed */
	private int retryCount = 0;
	/** Interval between retories, default 1s */
	private int retryInterval = 1000;
	/** Whether on not allow redirects */
	private boolean followRedirects = true;

	/** 断点续传 */
	private int rangeStart = 0;
	/** 断点续传 */
	private int rangeEnd = -1;

	protected Context context;

	/** Url of the current request */
	private String url;

	/**
	 * Delegates with zero retries.
	 */
	public BaseHttpRequest(Context context)
	{
		this(context, 0);
	}

	public BaseHttpRequest(Context context, int retryCount)
	{
		this.context = context;
		this.retryCount = retryCount;
	}

	/**
	 * Make the connection timeout be 30s.
	 */
	public final void useLongTimeout()
	{
		timeout = 30 * 1000;
	}

	/** Add extra information for all requests */
	protected void addExtraParams(RequestParams p)
	{
		if (p != null)
		{
			String channel = ExtraInfo.getChannel();
			// A null channel is sent as an empty value, so the "channel" parameter is always
			// present.
			p.addParam("channel", channel == null ? "" : channel);
			LogUtils.debug("BaseHttpRequest", "excute addExtraParams , url:" + url);
			// The keyword parameter goes only to URLs containing "setting", and only when encoded
			// user info exists; url must already be set, which get and doPost do before calling
			// this.
			if(!TextUtils.isEmpty(url) && url.contains("setting")){
				String keyword = ExtraInfo.getConfigValue();
				if (!TextUtils.isEmpty(keyword)) {
					p.addParam("keyword", keyword);
				}
			}
		}
		else
		{
			LogUtils.warn("BaseHttpRequest", "addExtraParams error, params is null,frame work error");
		}
	}

	/**
	 * Create an instance of http task, which manages the detailed execution of
	 * http request.
	 * 
	 * @param request
	 *            http request object, could be HttpGet or HttpPost
	 * @param headers
	 *            headers for the current request
	 * @param responseListener
	 *            listener handling the response action
	 * @return http task to be executed in thread pool
	 */
	private CommonHttpRequest createTask(HttpRequestBase request, Map<String, String> headers, RequestCallback responseListener)
	{
		// Add http headers, Content-Type and Charset are left out
		if (!headers.isEmpty())
		{
			Iterator<Entry<String, String>> entries = headers.entrySet().iterator();
			while (entries.hasNext())
			{
				Entry<String, String> headerEntry = entries.next();
				// Content-Type and Charset from the map are skipped, so the map can never override
				// the values set from the params.
				if (!TextUtils.equals(headerEntry.getKey(), "Content-Type") && !TextUtils.equals(headerEntry.getKey(), "Charset"))
				{
					request.setHeader(headerEntry.getKey(), headerEntry.getValue());
				}
			}
		}

		// Timeout and retry values are passed by value, so useLongTimeout affects only tasks
		// created after it is called.
		return new CommonHttpRequest(context, request, responseListener, timeout, retryCount, retryInterval, followRedirects);

	}

	/**
	 * Execute the request based on the builded request task.
	 */
	protected abstract void executeTask(CommonHttpRequest task);

	/** 断点续传 设置URL头参数 */
	private void setRangeHead(HttpRequestBase requestBase)
	{
		// For example, rangeStart 100 and rangeEnd 199 give "bytes=100-199"; a rangeEnd of 0 or -1
		// leaves it open as "bytes=100-".
		String range = "bytes=" + this.rangeStart + "-";
		if (this.rangeEnd > 0)
		{
			range = range + this.rangeEnd;
		}

		// Sent only when the range differs from the defaults 0 and -1, so a plain GET carries no
		// Range header.
		if (this.rangeStart != 0 || this.rangeEnd != -1)
		{
			requestBase.setHeader("Range", range);
		}
	}

	/**
	 * @param url
	 *            request url
	 * @param params
	 *            request params
	 * @param responseHandler
	 *            the handler methods for the current request
	 * @return tasks the current request task
	 */
	public final RequestTask get(String url, RequestParams params, final ResponseHandler<?> responseHandler)
	{
		// 空的url
		if (TextUtils.isEmpty(url))
		{
			LogUtils.warn( "BaseHttpRequest", "http get request url cannot be empty");
			// An empty URL returns a no-op task instead of throwing; the handler receives no
			// callback.
			return new EmptyGetRequest(BaseHttpRequest.this);
		}

		// handle response handler
		if (responseHandler == null)
		{
			// A null handler throws, but only after the URL check has passed.
			throw new UnsupportedOperationException("IResponseHandle cannot be null");
		}
		// Stored before addExtraParams, which reads it to decide on the keyword parameter.
		this.url = url;

		//get request params
		Map<String, String> headers = new HashMap<String, String>();
		if (params == null)
		{
			params = new RequestParams();
		}
		addExtraParams(params);
		try
		{
			// Signing runs after the extra params are added, so it sees the complete set; a
			// signing failure is only logged and the request goes on.
			RequestSigner.sign(params);
		} catch (Exception e)
		{
			LogUtils.debug("BaseHttpRequest", e.getMessage());
		}

		// encode url
		String requestUrl = url.replace(" ", "%20");
		if (params != null)
		{
			// Only spaces in the base URL are escaped; the parameter string is appended as
			// format() returns it.
			String paramStr = params.format().trim();
			if (!TextUtils.isEmpty(paramStr))
			{
				if (!requestUrl.endsWith("?") && !requestUrl.endsWith("&"))
				{
					requestUrl += (requestUrl.contains("?") ? "&" : "?");
				}
				requestUrl += paramStr;
			}
		}

		// form http get request
		HttpGet get = new HttpGet(requestUrl);
		if (params != null)
		{
			try
			{
				get.setHeader("Charset", params.getCharset());
			} catch (Throwable e)
			{
				LogUtils.warn( "BaseHttpRequest", "setHeader failed");
			}
		}
		setRangeHead(get);

		// print debug information
		LogUtils.debug("BaseHttpRequest", "request url: " + url);
		if (headers.size() > 0)
		{
			LogUtils.debug("BaseHttpRequest", "request headers: " + headers.toString());
		}
		if (params != null)
		{
			LogUtils.debug("BaseHttpRequest", "request params: " + params.toString());
		}
		LogUtils.debug("BaseHttpRequest", "request method: GET");

		// create task and execute task
		CommonHttpRequest task = createTask(get, headers, responseHandler);
		// Attached before execution so the handler is set up before the task can report back.
		attachHandler(responseHandler);
		executeTask(task);

		return task;

	}

	/**
	 * Attach the response handler to current request, this will give response
	 * handler essential information wrapped in the current request.
	 * 
	 * @param handler
	 *            handler belonging to current request
	 */
	protected abstract void attachHandler(ResponseHandler<?> handler);

	/**
	 * @param url
	 *            request url
	 * @param params
	 *            request params
	 * @param responseHandler
	 *            the handler methods for the current request
	 * @return the current request task
	 */
	public final RequestTask post(String url, RequestParams params, ResponseHandler<?> responseHandler)
	{
		return doPost(url, params, responseHandler);
	}

	private RequestTask doPost(String url, RequestParams params, ResponseHandler<?> responseHandler)
	{

		if (TextUtils.isEmpty(url))
		{
			LogUtils.error("BaseHttpRequest", "http post request url cannot be empty");
			// As with GET, an empty URL returns a no-op task and no callback.
			return new EmptyPostRequest(BaseHttpRequest.this);
		}

		// The labeled break only skips the throw; a null handler throws.
		request: if (responseHandler != null)
		{
			// Continue if response handler is present.
			break request;
		} else
		{
			// Response handler should be present since it's essential for th
			// request.
			throw new UnsupportedOperationException("IResponseHandle cannot be null");
		}

		// Stored before addExtraParams, which reads it.
		this.url = url;
		Map<String, String> headers = new HashMap<String, String>();

		if (params == null)
		{
			params = new RequestParams();
		}

		addExtraParams(params);

		try
		{
			RequestSigner.sign(params);
		} catch (Exception e)
		{
			LogUtils.debug("BaseHttpRequest", e.getMessage());
		}

		try
		{
			HttpPost httpPost = new HttpPost(url);

			if (params != null)
			{
				HttpEntity he = params.toEntity(responseHandler);
				// Content-Type comes from the entity built by the params, which is also given the
				// response handler.
				httpPost.setHeader(he.getContentType());
				//setHeader charset
				httpPost.setHeader("Charset", params.getCharset());

				httpPost.setEntity(he);
			}

			// Unlike GET, POST always sets Range, "bytes=0-" with the defaults.
			String range = "bytes=" + this.rangeStart + "-";

			if (this.rangeEnd > 0)
			{
				range = range + this.rangeEnd;
			}

			httpPost.setHeader("Range", range);

			LogUtils.debug("BaseHttpRequest", "request url: " + url);
			if (headers.size() > 0)
			{
				LogUtils.debug("BaseHttpRequest", "request headers: " + headers.toString());
			}
			if (params != null)
			{
				LogUtils.debug("BaseHttpRequest", "request params: " + params.toString());
			}
			LogUtils.debug("BaseHttpRequest", "request method: POST");

			CommonHttpRequest task = createTask(httpPost, headers, responseHandler);
			attachHandler(responseHandler);
			executeTask(task);

			return task;
		} catch (IOException e)
		{
			LogUtils.error("BaseHttpRequest", "write params an error occurred", e);
		}
		// Reached only after an IOException inside the try; the handler receives no callback from
		// this task.
		return new FailedPostRequest(BaseHttpRequest.this);
	}
}

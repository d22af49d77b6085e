/*
 * Runs one HTTP request on the calling worker thread, with retries, gzip handling and lifecycle
 * callbacks. performRequest builds a fresh ConfiguredHttpClient for each attempt, adds one
 * interceptor that asks for gzip and one that unwraps gzip bodies, and executes the request. A 200
 * or 206 entity goes to the callback's parseEntity. Thrown failures go to RequestExceptionManager,
 * which decides on a retry and the status code, and an https SSL failure can be retried over http
 * when httpsFallback is set. Between steps waitUntilRunnable blocks while the task is paused and
 * ends the run with status -2 once it is not running, and cancelTask wakes it through the shared
 * lock.
 */
package com.mintegral.msdk.net.request;

import android.content.Context;
import android.text.TextUtils;

import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.net.task.CommonTask;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;
import org.json.JSONObject;

public final class CommonHttpRequest extends CommonTask {
	private RequestCallback callback;

	private RequestExceptionManager exceptionManager;
	/**
	 * Monitor shared by waitUntilRunnable, which waits on it while paused, and cancelTask, which
	 * notifies it.
	 */
	private Object lock = new Object();
	private NetworkHelper netHelper;
	/**
	 * When true, an https request whose failure yields status 6 with no retry left is rewritten to
	 * http and tried again.
	 */
	private boolean httpsFallback;

	private HttpRequestBase request;
	private int timeout;
	/**
	 * Held weakly so the request does not keep the Context alive; once it is cleared, callbacks
	 * are replaced by onFail(5).
	 */
	private WeakReference<Context> contextRef;
	/**
	 * Recorded by performRequest so cancelTask can interrupt the thread doing the work.
	 */
	private Thread workerThread;

	CommonHttpRequest(Context context, HttpRequestBase request, RequestCallback callback, int timeout, int maxRetries, int retryDelay,
			boolean httpsFallback) {
		contextRef = new WeakReference<Context>(context);

		netHelper = NetworkHelper.getInstance(context.getApplicationContext());
		// Initialised here because every attempt reads its proxy config and network availability.
		netHelper.init();

		this.request = request;

		this.callback = callback;
		this.timeout = timeout;
		// Retry state lives for the whole object but is reset at the start of each performRequest
		// run.
		exceptionManager = new RequestExceptionManager(maxRetries, retryDelay);
		this.httpsFallback = httpsFallback;
	}

	/**
	 * Returns status -2 when the task stops, otherwise the last attempt's status: 1 for a parsed
	 * body, 7 for no network or no response, 8 for a null parsed body, or a code from the
	 * exception manager; runTask discards the result.
	 */
	private RequestResult performRequest() {
		RequestTiming it = new RequestTiming();
		// start measures totalCost; begin is moved after the first response so readCost covers
		// only reading.
		long start = System.nanoTime();
		long begin = start;
		Object responseBody = null;
		int statusCode = 0;
		workerThread = Thread.currentThread();
		RequestResult result = new RequestResult();
		if (!waitUntilRunnable()) {
			result.status = -2;
			return result;
		}
		if (contextRef.get() != null) {
			callback.notifyPrepare();
			callback.onStart();
		}
		LogUtils.debug("CommonHttpRequest", "request is started");

		boolean retry = true;
		exceptionManager.reset();

		while (retry) {
			// Each attempt starts at status 8 until it proves otherwise.
			statusCode = 8;
			ConfiguredHttpClient client = null;
			try {
				// Built from the current URI on each attempt, so after an https-to-http rewrite
				// the next client is configured for http.
				client = new ConfiguredHttpClient(request.getURI().toString(), timeout, netHelper.getProxyConfig());
				it.url = request.getURI().toString();
				((DefaultHttpClient) client).addRequestInterceptor(new AcceptEncodingInterceptor());
				((DefaultHttpClient) client).addResponseInterceptor(new GzipResponseInterceptor());
				HttpResponse response = null;
				// Any throwable from execute is discarded and leaves response null, so that
				// attempt ends in the status-7 branch and never reaches the exception manager.
				try {
					response = ((DefaultHttpClient) client).execute(request);
				} catch (Throwable e) {
				}
				if (netHelper.isNetworkAvailable() && response != null) {

					if (!waitUntilRunnable()) {
						result.status = -2;
						return result;
					}

					int responseCode = response.getStatusLine().getStatusCode();
					long firstDataCostNanos = System.nanoTime() - begin;
					// Nanoseconds to milliseconds, e.g. 250,000,000 ns gives 250 ms.
					it.firstDataCost = firstDataCostNanos / 1000000L;
					begin = System.nanoTime();

					LogUtils.debug("CommonHttpRequest", "request status code " + responseCode);
					if (responseCode == 200 || responseCode == 206) {
						Header[] headers = response.getAllHeaders();
						HttpEntity entity = response.getEntity();
						responseBody = null;
						if (entity != null) {
							result.headers = headers;
							try {
								// A parse exception leaves responseBody null, which ends the loop
								// with status 8 and no retry.
								responseBody = callback.parseEntity(entity);
							} catch (Exception e) {
							}

							it.totalData = entity.getContentLength();
							// getContentLength is negative when unknown, which is always so after
							// gzip unwrapping, so the Content-Length header is used instead.
							if (it.totalData < 0L) {
								Header[] contentLengthHeaders = response.getHeaders("Content-Length");
								if (contentLengthHeaders != null && contentLengthHeaders.length > 0) {
									Header contentLength = contentLengthHeaders[0];
									String value = contentLength.getValue();
									if (!TextUtils.isEmpty(value) && value.matches("[0-9]+")) {
										try {

											// A digit string too large for an int throws here and
											// is ignored, so totalData stays negative.
											it.totalData = Integer.parseInt(contentLength.getValue());
										} catch (Exception ignored) {

										}
									}
								}
							}

						}
						it.readCost = (System.nanoTime() - begin) / 1000000L;
						it.totalCost = ((System.nanoTime() - start) / 1000000L);

						if (responseBody != null) {
							if (contextRef.get() != null) {
								callback.onSuccess(headers, responseBody);
							} else {
								callback.onFail(5);
							}
							// retry stays true on success; the finally block uses that with the
							// non-null body to stop the loop.
							statusCode = 1;
						} else {
							statusCode = 8;
							retry = false;
						}
					} else {
						// Any other status is handled like a failed connection
						throw new ConnectException();
					}
				} else {
					retry = false;
					statusCode = 7;
				}
			} catch (Exception e) {
				// May sleep for retryDelay before returning a retry decision.
				RequestExceptionManager.RetryResult retryResult = exceptionManager.handle(e);
				statusCode = retryResult.code;
				retry = retryResult.retry;
				// On an SSL failure of an https URL, fall back to plain http
				if (!retry && httpsFallback) {
					int scheme = ConfiguredHttpClient.schemeOf(request.getURI().toString());
					if (scheme == ConfiguredHttpClient.Protocol.HTTPS && statusCode == 6) {
						String u = "http" + request.getURI().toString().substring(5);
						request.setURI(URI.create(u));
						retry = true;
					}
				}

				// onRetry is sent only when another attempt will follow and the task is still
				// running.
				if (retry && waitUntilRunnable() && contextRef.get() != null) {
					callback.onRetry(retryResult.retryCount, e);
				}
			} catch (OutOfMemoryError e) {
				retry = false;
				statusCode = 5;
			} finally {
				if (client != null) {
					client.close();
				}
				// A parsed body ends the loop, even over a pending return or exception
				if (retry && responseBody != null) {
					break;
				}
				if (!retry && waitUntilRunnable() && contextRef.get() != null) {
					callback.onFail(statusCode);
				} else if (contextRef.get() == null) {
					callback.onFail(5);
				}
			}
		}

		if (!waitUntilRunnable()) {
			result.status = -2;
			return result;
		}
		if (contextRef.get() != null) {
			callback.onFinish();
		}
		LogUtils.debug("CommonHttpRequest", "request is finished");
		result.status = statusCode;
		result.body = responseBody;
		return result;
	}

	/**
	 * Blocks while the inherited state is PAUSED, ignoring interrupts, then reports whether the
	 * state is RUNNING; a false result makes every caller return status -2.
	 */
	private boolean waitUntilRunnable() {
		synchronized (lock) {
			while (state == CommonTask.State.PAUSED) {
				try {
					lock.wait();
				} catch (InterruptedException e) {
				}
			}
		}

		return state == CommonTask.State.RUNNING;
	}

	@Override
	public final void runTask() {
		try {
			performRequest();

		} catch (Exception e) {
			LogUtils.error("CommonHttpRequest", "unknow exception", e);
		}
	}

	@Override
	public final void cancelTask() {
		LogUtils.debug("CommonHttpRequest", "request is canceled");
		if (contextRef.get() != null) {
			callback.onCancel();
		}
		if (workerThread != null) {
			workerThread.interrupt();
		}

		synchronized (lock) {
			lock.notifyAll();
		}
	}

	/**
	 * Per-request timings in milliseconds and the byte count of the last successful read.
	 */
	public static final class RequestTiming {
		private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
		String url = "";
		long firstDataCost = 0;
		long totalData = 0;
		long readCost = 0;
		long totalCost = 0;

		/**
		 * Gives JSON with the current time as record_time once a url is set; before the first
		 * attempt it falls back to Object's string.
		 */
		public final String toString() {
			try {
				if (!TextUtils.isEmpty(this.url)) {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("url", this.url);
					jsonObject.put("first_data_cost", this.firstDataCost);
					jsonObject.put("total_data", this.totalData);
					jsonObject.put("read_cost", this.readCost);
					jsonObject.put("total_cost", this.totalCost);
					jsonObject.put("record_time", DATE_FORMAT.format(Calendar.getInstance().getTime()));
					return jsonObject.toString();
				}
			} catch (Exception ignored) {

			}
			return super.toString();
		}
	}

	/**
	 * headers is set only for a 200 or 206 response with an entity; body is null unless parsing
	 * succeeded.
	 */
	static final class RequestResult {
		int status;
		Header[] headers;
		Object body;
	}

	private final class AcceptEncodingInterceptor implements HttpRequestInterceptor {
		private AcceptEncodingInterceptor() {
		}

		public final void process(HttpRequest request, HttpContext context) {
			// A caller-supplied Accept-Encoding is kept unchanged.
			if (!request.containsHeader("Accept-Encoding")) {
				request.addHeader("Accept-Encoding", "gzip");
			}
		}
	}

	private final class GzipResponseInterceptor implements HttpResponseInterceptor {
		private GzipResponseInterceptor() {
		}

		public final void process(HttpResponse response, HttpContext context) {
			HttpEntity entity = response.getEntity();
			if (entity == null) {
				return;
			}
			Header contentEncoding = entity.getContentEncoding();
			if (contentEncoding != null) {
				HeaderElement[] codecs = contentEncoding.getElements();

				for (HeaderElement codec : codecs) {
					// Case-insensitive, so "GZIP" also triggers decompression.
					if (codec.getName().equalsIgnoreCase("gzip")) {
						response.setEntity(new GzipEntity(entity));
						return;
					}
				}
			}

		}

		private final class GzipEntity extends HttpEntityWrapper {
			public GzipEntity(HttpEntity wrapped) {
				super(wrapped);
			}

			public final InputStream getContent() throws IOException {
				// Each call wraps a new decompressing stream over the wrapped entity's content.
				return new GZIPInputStream(super.wrappedEntity.getContent());
			}

			public final long getContentLength() {
				// The decompressed size is unknown in advance, so -1 is reported.
				return -1L;
			}
		}
	}
}

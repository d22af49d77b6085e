/*
 * Decides after each failed attempt whether CommonHttpRequest retries and which status code it
 * reports. handle tests the exception against class sets with instanceof, sleeps retryDelay and
 * counts the retry when one is allowed, then looks up the code by exact class. retryCount persists
 * in the instance, so reset must run before each new request run.
 */
package com.mintegral.msdk.net.request;

import android.os.SystemClock;

import com.mintegral.msdk.base.utils.LogUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import org.apache.http.NoHttpResponseException;

public final class RequestExceptionManager {
	/**
	 * Matched with isInstance, so subclasses of a listed class also count as retryable.
	 */
	private static HashSet<Class<? extends Exception>> retryableExceptions = new HashSet<Class<? extends Exception>>();
	private static HashSet<Class<? extends Exception>> nonRetryableExceptions = new HashSet<Class<? extends Exception>>();
	/**
	 * Looked up by exact class only, so an unlisted subclass, such as ConnectException, falls back
	 * to 5.
	 */
	private static HashMap<Class<? extends Exception>, Integer> statusCodes = new HashMap<Class<? extends Exception>, Integer>();
	private int maxRetries;
	private int retryDelay;
	private int retryCount;

	static {
		retryableExceptions.add(NoHttpResponseException.class);
		retryableExceptions.add(UnknownHostException.class);
		retryableExceptions.add(SocketTimeoutException.class);
		retryableExceptions.add(SocketException.class);
		retryableExceptions.add(ConnectException.class);

		nonRetryableExceptions.add(InterruptedException.class);

		nonRetryableExceptions.add(SSLHandshakeException.class);
		nonRetryableExceptions.add(SSLKeyException.class);
		nonRetryableExceptions.add(SSLPeerUnverifiedException.class);
		nonRetryableExceptions.add(SSLProtocolException.class);
		nonRetryableExceptions.add(SSLException.class);
		nonRetryableExceptions.add(NullPointerException.class);

		statusCodes.put(SSLException.class, 6);
		statusCodes.put(SocketTimeoutException.class, 3);
		statusCodes.put(SocketException.class, 2);
		statusCodes.put(NoHttpResponseException.class, 8);
		statusCodes.put(SSLHandshakeException.class, 6);
		statusCodes.put(SSLKeyException.class, 6);
		statusCodes.put(SSLPeerUnverifiedException.class, 6);
		statusCodes.put(SSLProtocolException.class, 6);
		statusCodes.put(SSLException.class, 6);
		statusCodes.put(InterruptedException.class, -2);
		statusCodes.put(IOException.class, 2);
		statusCodes.put(NullPointerException.class, 4);
		statusCodes.put(Exception.class, 5);
	}

	RequestExceptionManager(int maxRetries, int retryDelay) {
		this.maxRetries = maxRetries;
		this.retryDelay = retryDelay;
	}

	final RetryResult handle(Exception exception) {
		RetryResult result = new RetryResult();

		// With retries left, an exception in neither set keeps the default false; maxRetries of 0
		// never retries.
		if (this.retryCount < this.maxRetries) {
			if (matchesAny(retryableExceptions, exception)) {
				result.retry = true;
			} else if (matchesAny(nonRetryableExceptions, exception)) {
				result.retry = false;
			}
		} else {
			result.retry = false;
		}

		if (result.retry) {
			LogUtils.debug("CommonRequestExceptionManager", exception);
			// Blocks the calling worker for retryDelay milliseconds before the next attempt.
			SystemClock.sleep(this.retryDelay);
			// e.g. with maxRetries 2, the first two failures return counts 1 and 2, and the third
			// stops retrying.
			result.retryCount = ++this.retryCount;
		} else {
			LogUtils.warn("CommonRequestExceptionManager", "httprequest exception stop retry " + exception.getClass().getSimpleName(), exception);
		}

		Integer statusCode = statusCodes.get(exception.getClass());
		result.code = statusCode != null ? statusCode.intValue() : 5;
		return result;
	}

	final void reset() {
		this.retryCount = 0;
	}

	/**
	 * Linear scan; true as soon as any class in the set is a supertype of the throwable.
	 */
	private static boolean matchesAny(HashSet<Class<? extends Exception>> exceptions, Throwable throwable) {
		for (Class<? extends Exception> exception : exceptions) {
			if (exception.isInstance(throwable)) {
				return true;
			}
		}

		return false;
	}

	static final class RetryResult {
		int code;
		boolean retry;
		int retryCount;
	}
}

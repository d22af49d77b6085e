/*
 * A DefaultHttpClient preset for one request: optional proxy, equal connect and socket timeouts,
 * HTTP/1.1 with UTF-8, no library retries, and for https URLs the default SSL socket factory on
 * port 443. The public constructor picks the scheme with schemeOf. Callers create one per attempt
 * and must call close, which shuts the connection manager down once; finalize logs the creation
 * stack if close was never called.
 */
package com.mintegral.msdk.net.request;

import android.text.TextUtils;

import com.mintegral.msdk.base.utils.LogUtils;

import java.security.KeyStore;
import java.util.Locale;

import org.apache.http.HttpHost;
import org.apache.http.HttpVersion;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public final class ConfiguredHttpClient extends DefaultHttpClient {
	private ProxyConfig proxy;
	/**
	 * Created at construction only to carry its stack trace into the leak log; null marks the
	 * client as closed.
	 */
	private RuntimeException creationTrace = new IllegalStateException("QihooHttpClient created and never closed");

	public ConfiguredHttpClient(String url, int timeout, ProxyConfig proxy) {
		this(schemeOf(url), timeout, proxy);
	}

	public final void close() {
		// A second close does nothing.
		if (this.creationTrace == null) {
			return;
		}

		try {
			getConnectionManager().shutdown();
		} catch (Throwable e) {
			e.getStackTrace();
		}

		creationTrace = null;
	}

	/**
	 * Turns off Expect: 100-continue on the library's params; returns null if building them fails.
	 */
	protected final HttpParams createHttpParams() {
		HttpParams params = null;
		try {
			params = super.createHttpParams();
			HttpProtocolParams.setUseExpectContinue(params, false);
		} catch (Throwable e) {
			LogUtils.info("PPHttpClient", "createHttpParams  failed");
		}
		return params;
	}

	protected final void finalize() throws Throwable {
		super.finalize();
		if (this.creationTrace != null) {
			LogUtils.error("PPHttpClient", "Leak found", this.creationTrace);
		}
	}

	/**
	 * proxy must be non-null, and with a non-empty host its port must be a decimal string or
	 * Integer.parseInt throws; timeout is used as both the connect and the socket timeout.
	 */
	private ConfiguredHttpClient(int scheme, int timeout, ProxyConfig proxy) {
		HttpParams params = getParams();
		this.proxy = proxy;

		if (!TextUtils.isEmpty(this.proxy.host)) {
			HttpHost proxy2 = new HttpHost(this.proxy.host, Integer.parseInt(this.proxy.port));
			params.setParameter("http.route.default-proxy", proxy2);
		}

		params.setParameter("http.connection.timeout", timeout);
		params.setParameter("http.socket.timeout", timeout);

		params.setParameter("http.socket.buffer-size", 8192);
		params.setParameter("http.protocol.allow-circular-redirects", Boolean.valueOf(false));
		try {
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, "UTF-8");
			// Zero library retries, so every retry comes from CommonHttpRequest's loop.
			setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(0, false));
		} catch (Throwable e) {
			LogUtils.info("PPHttpClient", "setversion deprecated");
		}
		String userAgent = null;

		if (!TextUtils.isEmpty(userAgent)) {
			HttpProtocolParams.setUserAgent(params, userAgent);
		}

		if (scheme == Protocol.HTTP) {
		} else if (scheme == Protocol.HTTPS) {
			try {
				KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
				keyStore.load(null, null);

				SchemeRegistry schemeRegistry = getConnectionManager().getSchemeRegistry();

				LogUtils.debug("PPHttpClient", "system api level lower than API 8 FROYO");
				// Registers the platform default SSL socket factory for https on port 443.
				schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
			} catch (Exception e) {
				LogUtils.error("PPHttpClient", "Exception", e);
			}
		}
	}

	public static int schemeOf(String url) {
		return url.toLowerCase(Locale.US).startsWith("https") ? Protocol.HTTPS : Protocol.HTTP;
	}

	/** Integer constants for the URL scheme. */
	public static final class Protocol {
		public static final int HTTP = 1;
		public static final int HTTPS = 2;
		private static final int[] VALUES = {HTTP, HTTPS};

		protected Protocol() {

		}
	}
}

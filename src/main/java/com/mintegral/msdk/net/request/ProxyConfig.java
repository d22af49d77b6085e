/*
 * Proxy settings; ConfiguredHttpClient reads host and port, with port as a decimal string.
 */
package com.mintegral.msdk.net.request;

public final class ProxyConfig {
	public String host;
	public String port;
	public String userAgent;
	public String type;
	public boolean enabled;
}

package com.calvonia.adplugin;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;
import java.net.URLConnection;

final class UrlPingThread extends Thread {
	final String url;

	UrlPingThread(String param1) {
		url = param1;
	}

	public void run() {
		try {
			URLConnection con = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url)
					.openConnection());
			con.getInputStream().close();
		} catch (Exception ignored) {
			ignored.printStackTrace();
		}
	}
}

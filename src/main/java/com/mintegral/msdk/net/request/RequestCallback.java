/*
 * Hooks that CommonHttpRequest calls through a request: prepare and start, parseEntity to build
 * the success result, then retry, fail, finish or cancel.
 */
package com.mintegral.msdk.net.request;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

interface RequestCallback {
	void notifyPrepare();

	void onStart();

	Object parseEntity(HttpEntity httpEntity) throws Exception;

	void onSuccess(Header[] headers, Object content);

	void onFail(int type);

	void onRetry(int retried, Exception exception);

	void onProgress(int cur, int total);

	void onFinish();

	void onCancel();
}

/*
 * Collects request parameters in insertion order as strings, streams and files, and turns them
 * into a body or a query. toEntity gives a URL-encoded form when only strings exist, otherwise a
 * multipart entity holding all three kinds. format gives an encoded query string with spaces as
 * %20, and toString gives a readable summary that names streams and files without their content.
 */
package com.mintegral.msdk.net.request;

import android.text.TextUtils;

import com.mintegral.msdk.base.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public final class RequestParams {
	private Map<String, StreamParam> streamParams;
	private Map<String, String> stringParams;
	private Map<String, FileParam> fileParams;
	/**
	 * Used both for the form entity and for format.
	 */
	private String charset = "UTF-8";

	public RequestParams() {
		stringParams = new LinkedHashMap<String, String>();
		streamParams = new LinkedHashMap<String, StreamParam>();
		fileParams = new LinkedHashMap<String, FileParam>();
	}

	/**
	 * Returns null if the charset is not supported.
	 */
	private HttpEntity createFormEntity() {
		try {
			return new UrlEncodedFormEntity(buildNameValuePairs(), charset);
		} catch (UnsupportedEncodingException e) {
			LogUtils.warn("RequestParams", "createFormEntity failed", e);
		}

		return null;
	}

	private List<BasicNameValuePair> buildNameValuePairs() {
		List<BasicNameValuePair> result = new LinkedList<BasicNameValuePair>();
		Iterator<?> localIterator = stringParams.entrySet().iterator();

		while (localIterator.hasNext()) {
			Map.Entry entry = (Map.Entry) localIterator.next();
			result.add(new BasicNameValuePair((String) entry.getKey(), (String) entry.getValue()));
		}

		return result;
	}

	/**
	 * A null value or an empty key is ignored; a repeated key replaces the value but keeps its
	 * first position.
	 */
	public final void addParam(String key, String value) {
		if (value == null) {
			LogUtils.info("RequestParams", "不能向接口传递null");
		}
		if ((TextUtils.isEmpty(key)) || (value == null)) {
			return;
		}
		stringParams.put(key, value);
	}

	public final String format() {
		try {
			// The library encodes a space as "+", so "a b" becomes "a%20b"; a literal plus is
			// already "%2B" and is left alone. Returns "" on failure.
			String str = URLEncodedUtils.format(buildNameValuePairs(), charset).replace("+", "%20");
			return str;
		} catch (Throwable e) {
			LogUtils.info("RequestParams", "URLEncodedUtils failed");
		}
		return "";
	}

	/**
	 * Values are not encoded, e.g. a stream under "img" named "a.png" appears as
	 * "img=STREAM_NAME_a.png".
	 */
	public final String toString() {
		StringBuilder sb = new StringBuilder(28);

		Iterator<?> iterator = stringParams.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();

			if (sb.length() > 0) {
				sb.append('&');
			}

			sb.append((String) entry.getKey()).append('=').append((String) entry.getValue());
		}

		iterator = streamParams.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();

			if (sb.length() > 0) {
				sb.append('&');
			}

			sb.append((String) entry.getKey()).append('=').append("STREAM");

			if (!TextUtils.isEmpty(((StreamParam) entry.getValue()).fileName)) {
				sb.append("_NAME_" + ((StreamParam) entry.getValue()).fileName);
			}
		}

		iterator = fileParams.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();

			if (sb.length() > 0) {
				sb.append('&');
			}

			sb.append((String) entry.getKey()).append('=').append("FILE_NAME_" + ((FileParam) entry.getValue()).file.getName());
		}

		return sb.toString();
	}

	/**
	 * Removes the key from all three kinds of parameter.
	 */
	public final void remove(String key) {
		stringParams.remove(key);
		streamParams.remove(key);
		fileParams.remove(key);
	}

	public final String getCharset() {
		return charset;
	}

	final HttpEntity toEntity(RequestCallback httpRequestCallback) throws IOException {
		// Multipart is used only when at least one stream or file parameter exists.
		if ((streamParams.isEmpty()) && (fileParams.isEmpty())) {
			return createFormEntity();
		}
		MultipartEntity entity = new MultipartEntity(httpRequestCallback);

		Iterator<?> localIterator = stringParams.entrySet().iterator();

		Map.Entry e;
		while (localIterator.hasNext()) {
			e = (Map.Entry) localIterator.next();
			entity.addParam((String) e.getKey(), (String) e.getValue());
		}

		localIterator = streamParams.entrySet().iterator();

		while (localIterator.hasNext()) {
			e = (Map.Entry) localIterator.next();

			StreamParam param = (StreamParam) e.getValue();

			// Stream entries without a stream are left out of the body.
			if (param.stream != null) {
				entity.addStream((String) e.getKey(), param.fileName, param.stream, param.contentType);
			}
		}

		localIterator = fileParams.entrySet().iterator();

		while (localIterator.hasNext()) {
			e = (Map.Entry) localIterator.next();

			FileParam param = (FileParam) e.getValue();

			entity.addFile((String) e.getKey(), param.file, param.fileName, param.contentType);
		}

		return entity;
	}

	private static final class FileParam {
		String contentType;
		String fileName;
		File file;

		private FileParam() {
		}
	}

	private static final class StreamParam {
		String contentType;
		String fileName;
		InputStream stream;

		private StreamParam() {
		}
	}
}

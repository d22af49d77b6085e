/*
 * Turns network callbacks into numbered Messages (100 prepare, 101 success, 102 failure, 103
 * start, 104 retry, 105 finish, 106 progress, 107 cancel) and delivers them to subclass hooks.
 * Before initHandler runs, messages are dispatched inline on the calling thread; afterwards they
 * are queued to an Android Handler bound to the thread that called initHandler, which
 * ClientRequest.attachHandler does just before the task is executed. Only codes 100, 101 and 102
 * reach subclass code, through onPrepare, onSuccess(T) and onFailure; the rest are dropped.
 * Response bodies are decoded with this handler's charset.
 */
package com.mintegral.msdk.net.request;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mintegral.msdk.base.utils.LogUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求response回调的handler
 */
public abstract class ResponseHandler<T> implements RequestCallback {

    /**
     * Default charset for entityToString; with the constructors shown it is always UTF-8.
     */
    private String charset;
    private MessageHandler handler;
    /**
     * Time of the last progress message sent; it starts at 0, so the first valid progress call
     * always passes the throttle.
     */
    private long lastProgressTime;
    /**
     * Set only by initHandler; it decides whether messages are dispatched inline or queued to the
     * handler.
     */
    private boolean initialized;

    public ResponseHandler() {
        this("UTF-8");
    }

    /**
     * Reached only from the public constructor with "UTF-8"; an empty or null value would also
     * fall back to UTF-8.
     */
    private ResponseHandler(String charset) {
        // Ensure charset is initialized.
        if (TextUtils.isEmpty(charset)) {
            this.charset = "UTF-8";
        } else {
            this.charset = charset;
        }
    }

    @Override
    public final void notifyPrepare() {
        sendMessage(createMessage(100));
    }

    @Override
    public final void onStart() {
        sendMessage(createMessage(103));
    }

    @Override
    public final void onFinish() {
        sendMessage(createMessage(105));
    }

    @Override
    public final void onFail(final int code) {
        sendMessage(createMessage(102, code));
    }

    @Override
    public final void onSuccess(Header[] header, Object response) {
        sendMessage(createMessage(101, header, response));
    }

    @Override
    public final void onRetry(final int code, final Exception exception) {
        sendMessage(createMessage(104, code, exception));
    }

    @Override
    public final void onProgress(final int currentProgress, final int totalSize) {
        // An unknown total (0 or less) or a negative position produces no progress message.
        if (totalSize <= 0 || currentProgress < 0) {
            return;
        }
        long curTime = System.currentTimeMillis();
        // Throttles progress to one message per second: calls at 1000 ms and 1400 ms give one
        // message, and the next one is sent at 2000 ms or later.
        if (curTime - lastProgressTime < 1000)
        {
            return;
        }
        lastProgressTime = curTime;
        sendMessage(createMessage(106, currentProgress, totalSize));
    }

    @Override
    public final void onCancel() {
        sendMessage(createMessage(107));
    }

    /**
     * Readable message for the given network error code.
     */
    public static String getErrorMessage(int code) {
        // Any code not listed, including unexpected ones, maps to the generic load-failed text.
        switch (code) {
            case 2:
                return "Network error,I/O exception";
            case 3:
                return "Network error,timeout exception";
            case 5:
                return "Network unknown error";
            case 4:
                return "Network error,please use 3gnet and retry";
            case -2:
                return "Network is canceled";
            case 6:
                return "Network error\uff0chttps is not work,please check your phone time";
            case 7:
                return "Network error,please check";
            case 8:
                return "The server returns an exception";
            default:
                return "Network error,Load failed";
        }
    }

    private void sendMessage(Message message) {
        // Just dispatch right now if handler is not initialized.
        if (!initialized) {
            // No Handler exists yet, so the subclass hook runs synchronously on the caller's
            // thread.
            dispatchMessage(message);
            return;
        }

        // Ignore this operation if current thread has been interrupted or
        // terminated.
        if (Thread.currentThread().isInterrupted() || !Thread.currentThread().isAlive()) {
            // Once queuing is on, callbacks from an interrupted worker thread are dropped, so a
            // cancelled task's late results never reach the subclass.
            return;
        }
        // Send current message to the inner handler for further processing.
        handler.sendMessage(message);
    }

    /**
     * Initialize inner handler for message dispatching.
     */
    final void initHandler() {
        // The Handler binds to the Looper of the calling thread; that thread must have one, and
        // every later message is handled on it.
        handler = new MessageHandler(this);
        initialized = true;
    }

    private void dispatchMessage(Message msg) {
        // The body is the params array from createMessage: for 101 it holds the headers at index 0
        // and the response at index 1, and for 102 it holds the code at index 0.
        Object[] body = (Object[]) msg.obj;
        switch (msg.what) {
            case 100:
                onPrepare();
                break;
            case 101:
                onSuccess((T) body[1]);
                break;
            case 102:
                onFailure(((Integer) body[0]).intValue());
                break;
            case 106:
            case 107:
            case 103:
            case 104:
            default:
                break;
        }
    }

    private Message createMessage(int what, Object... params) {
        Message msg = null;
        if (initialized) {
            // A pooled Message whose target is the inner handler.
            msg = Message.obtain(handler);
        } else {
            // No handler attached yet, the message is dispatched directly.
            msg = new Message();
        }
        msg.what = what;
        msg.obj = params;
        return msg;
    }

    protected final String entityToString(HttpEntity entity) throws ParseException, IOException {
        // EntityUtils uses the charset declared by the entity if it has one and falls back to this
        // charset otherwise.
        return EntityUtils.toString(entity, charset);
    }

    /**
     * Returns null instead of throwing when reading fails or the text is not a JSON object; if
     * reading itself failed, the logged content is empty.
     */
    public JSONObject parseEntity(HttpEntity entity) throws ParseException, JSONException, IOException {
        String content = "";
        try {
            content = entityToString(entity);
            return new JSONObject(content);
        } catch (Exception e) {
            LogUtils.warn("BaseResponseHandler", "wrong json  : " + content);
        } catch (Throwable t) {
            LogUtils.warn("BaseResponseHandler", "wrong json : " + content);
        }
        return null;
    }

    public void onPrepare() {
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(int code);


    private static final class MessageHandler extends Handler {

        private WeakReference<ResponseHandler<?>> owner;

        MessageHandler(ResponseHandler<?> handler) {
            // Held weakly so that queued messages don't keep the ResponseHandler alive; if it has
            // been collected, handleMessage discards the message.
            owner = new WeakReference(handler);
        }

        @Override
        public final void handleMessage(Message msg) {
            ResponseHandler<?> handler = owner.get();
            if (handler != null) {
                handler.dispatchMessage(msg);
            }
        }
    }
}

package com.mintegral.msdk.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CachedRequestTest {
    private HttpServer server;
    private String base;
    /** What the server saw: "METHOD uri content-type accept-encoding body" per request. */
    private final List<String> seen = new ArrayList<>();
    private final List<Integer> statuses = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status;
            synchronized (seen) {
                seen.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + ex.getRequestHeaders().getFirst("Content-Type")
                        + " " + ex.getRequestHeaders().getFirst("Accept-Encoding") + " " + body);
                status = statuses.isEmpty() ? 200 : statuses.remove(0);
            }
            String path = ex.getRequestURI().getPath();
            byte[] out = (path.equals("/text") ? "plain text" : "{\"path\":\"" + path + "\"}").getBytes(StandardCharsets.UTF_8);
            if (ex.getRequestURI().getPath().equals("/gz")) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
                    gz.write(out);
                }
                out = bos.toByteArray();
                ex.getResponseHeaders().add("Content-Encoding", "gzip");
            }
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Records what reached the handler and on which thread. */
    static final class Recorder extends ResponseHandler<JSONObject> {
        Object result;
        Thread thread;
        boolean prepared;

        @Override
        public void onPrepare() {
            prepared = result == null && Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onSuccess(JSONObject r) {
            result = r;
            thread = Thread.currentThread();
        }

        @Override
        public void onFailure(int code) {
            result = code;
            thread = Thread.currentThread();
        }
    }

    private Object await(Recorder r) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (r.result == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertSame(Looper.getMainLooper().getThread(), r.thread);
        return r.result;
    }

    private static RequestParams params(String k1, String v1, String k2, String v2) {
        RequestParams p = new RequestParams();
        p.addParam(k1, v1);
        p.addParam(k2, v2);
        return p;
    }

    @Test
    public void getSendsQueryAndParsesTheAnswerOnTheCallersLooper() throws Exception {
        Recorder r = new Recorder();
        new CachedRequest(RuntimeEnvironment.getApplication()).get(base + "/ads?x=1", params("unit_id", "42", "q", "a b"), r);
        assertEquals("/ads", ((JSONObject) await(r)).getString("path"));
        assertTrue(r.prepared);
        assertEquals("GET /ads?x=1&unit_id=42&q=a%20b&channel= null gzip ", seen.get(0));
    }

    @Test
    public void postSendsAFormBody() throws Exception {
        Recorder r = new Recorder();
        new CachedRequest(RuntimeEnvironment.getApplication()).post(base + "/report", params("key", "2000043", "msg", "a b&c"), r);
        assertEquals("/report", ((JSONObject) await(r)).getString("path"));
        assertEquals("POST /report application/x-www-form-urlencoded; charset=UTF-8 gzip key=2000043&msg=a+b%26c&channel=", seen.get(0));
    }

    @Test
    public void gzipAnswerIsUnpacked() throws Exception {
        Recorder r = new Recorder();
        new CachedRequest(RuntimeEnvironment.getApplication()).get(base + "/gz", null, r);
        assertEquals("/gz", ((JSONObject) await(r)).getString("path"));
    }

    @Test
    public void failuresReachOnFailureWithTheirCodes() throws Exception {
        Recorder status = new Recorder();
        statuses.add(404);
        new CachedRequest(RuntimeEnvironment.getApplication()).get(base + "/missing", null, status);
        assertEquals(5, await(status));

        Recorder unreachable = new Recorder();
        new CachedRequest(RuntimeEnvironment.getApplication()).post("http://unreachable.invalid/x", null, unreachable);
        assertEquals(7, await(unreachable));

        Recorder notJson = new Recorder();
        new CachedRequest(RuntimeEnvironment.getApplication()).get(base + "/text", null, notJson);
        assertEquals(8, await(notJson));
    }

    @Test
    public void aRetryCountRetriesAFailedStatus() throws Exception {
        statuses.add(503);
        Recorder r = new Recorder();
        new CachedRequest(RuntimeEnvironment.getApplication(), 1).get(base + "/again", null, r);
        assertEquals("/again", ((JSONObject) await(r)).getString("path"));
        assertEquals(2, seen.size());
    }
}

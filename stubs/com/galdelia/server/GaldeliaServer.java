// Replacement for the galdelia tracker's server (http://api.galdelia.com:8410, reached through the test hosts file):
// keeps the sessions, events and purchases it is sent, and answers the attribution request from the install
// referrer that the same install sent with its session.
package com.galdelia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import replacement.Http;

public class GaldeliaServer {
    public static final int PORT = 8410;

    public final List<Map<String, String>> sessions = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> events = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> purchases = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> attributions = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public GaldeliaServer() throws IOException, InterruptedException {
        HttpServer created = HttpServer.create();
        Http.bindWaiting(() -> created.bind(new InetSocketAddress("127.0.0.1", PORT), 0));
        server = created;
        server.createContext("/v0/event", this::post);
        server.createContext("/v0/purchase", this::post);
        server.createContext("/v0/user", this::user);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void post(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "");
            return;
        }
        Map<String, String> form = Http.form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Basic ")) {
            form.put("api_key", new String(Base64.getUrlDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8));
        }
        if (exchange.getRequestURI().getPath().endsWith("/purchase")) {
            // the tracker URL-encodes the receipt and signature itself before the form encoding
            for (String key : new String[]{"receipt", "signature"}) {
                if (form.containsKey(key)) {
                    form.put(key, URLDecoder.decode(form.get(key), "UTF-8"));
                }
            }
            purchases.add(form);
        } else if (form.get("event") == null || form.get("event").isEmpty()) {
            sessions.add(form);
        } else {
            events.add(form);
        }
        answer(exchange, 200, "{}");
    }

    private void user(HttpExchange exchange) throws IOException {
        Map<String, String> query = Http.form(exchange.getRequestURI().getRawQuery());
        attributions.add(query);
        String referrer = null;
        for (Map<String, String> session : sessions) {
            if (session.get("install_id") != null && session.get("install_id").equals(query.get("install_id"))) {
                for (String key : new String[]{"play_referrer", "install_referrer", "referrer"}) {
                    if (referrer == null && session.get(key) != null) {
                        referrer = session.get(key);
                    }
                }
            }
        }
        Map<String, String> utm = Http.form(referrer);
        String source = utm.get("utm_source");
        boolean organic = source == null || "organic".equals(utm.get("utm_medium"));
        JSONObject answer = new JSONObject();
        try {
            answer.put("ad_network", organic ? "organic" : source);
            answer.put("advertising_id", query.containsKey("advertising_id") ? query.get("advertising_id") : "");
            if (referrer != null) {
                answer.put("referrer", referrer);
            }
            if (!organic && utm.get("utm_campaign") != null) {
                answer.put("campaign_id", utm.get("utm_campaign"));
            }
            if (!organic && utm.get("deep_link") != null) {
                answer.put("deferred_deeplink_url", utm.get("deep_link"));
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        answer(exchange, 200, answer.toString());
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        Http.answer(exchange, status, body.getBytes(StandardCharsets.UTF_8));
    }
}

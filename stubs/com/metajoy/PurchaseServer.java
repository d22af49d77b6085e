// Stand-in for the maker's purchase server (https://www.metajoy.services/metajoyandroid/ and its test server
// www.metajoy.live), which cannot be reached here. It listens on 127.0.0.1:443 (the hosts file maps both names here)
// and checks each posted order: the receipt («purchaseinfo», Play's JSON) must carry the app's signature
// («userinfo».signature, SHA1withRSA under the app's public key), name the posting app and be a paid purchase.
// It answers {"result", "orderid"}: 0 = accepted, 2 = accepted before, 1 = refused.
package com.metajoy;

import android.util.Base64;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLContext;

import replacement.Http;

public class PurchaseServer {
    private final HttpsServer server;
    private final PublicKey publicKey;
    private final Set<String> accepted = new HashSet<>();

    public PurchaseServer(SSLContext ssl, String base64PublicKey) throws IOException, InterruptedException,
            GeneralSecurityException {
        publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
        HttpsServer created = HttpsServer.create();
        Http.bindWaiting(() -> created.bind(new InetSocketAddress("127.0.0.1", 443), 0));
        server = created;
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/metajoyandroid/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int result = 1;
        String orderId = "";
        try {
            Map<String, String> form = Http.form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject user = new JSONObject(form.get("userinfo"));
            String receipt = form.get("purchaseinfo");
            JSONObject order = new JSONObject(receipt);
            orderId = order.optString("orderId");
            if (verify(receipt, user.optString("signature")) && order.optInt("purchaseState", -1) == 0
                    && order.optString("packageName").equals(user.optString("bundleid"))) {
                synchronized (this) {
                    result = accepted.add(orderId) ? 0 : 2;
                }
            }
        } catch (Exception e) {
            result = 1;
        }
        Http.answer(exchange, 200, ("{\"result\":" + result + ",\"orderid\":" + JSONObject.quote(orderId) + "}")
                .getBytes(StandardCharsets.UTF_8));
    }

    private boolean verify(String receipt, String signature) throws Exception {
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initVerify(publicKey);
        s.update(receipt.getBytes());
        return s.verify(Base64.decode(signature, Base64.DEFAULT));
    }
}

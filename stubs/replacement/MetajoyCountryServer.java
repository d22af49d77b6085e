// Replacement for the plug-in's own geo-IP address https://install.metajoy.io/metajoycountry on 127.0.0.1:443 (through the
// test hosts file): answers {"country":"CC"} for the asking address from its table ("" when it does not know it), over TLS
// with the certificate the caller's SSL context holds.
package replacement;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;

public class MetajoyCountryServer implements Closeable {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpsServer server;

    public MetajoyCountryServer(SSLContext ssl, Map<String, String> countryByAddress) throws IOException {
        server = HttpsServer.create();
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/metajoycountry", exchange -> {
            String address = exchange.getRemoteAddress().getAddress().getHostAddress();
            requests.add(exchange.getRequestURI().toString());
            String country = countryByAddress.get(address);
            byte[] body = ("{\"country\":\"" + (country == null ? "" : country) + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            Http.answer(exchange, 200, body);
        });
    }

    public MetajoyCountryServer start() throws IOException, InterruptedException {
        Http.bindWaiting(() -> server.bind(new InetSocketAddress("127.0.0.1", 443), 0));
        server.start();
        return this;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

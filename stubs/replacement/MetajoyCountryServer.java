// Replacement for the plug-in's own geo-IP address https://install.metajoy.io/metajoycountry on 127.0.0.1:443 (through the
// test hosts file): answers {"country":"CC"} for the asking address from its table ("" when it does not know it), over TLS
// with a certificate for install.metajoy.io made at start; clientSocketFactory() trusts it.
package replacement;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class MetajoyCountryServer implements Closeable {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final KeyStore keys;
    private final HttpsServer server;

    public MetajoyCountryServer(Map<String, String> countryByAddress) throws IOException, GeneralSecurityException,
            InterruptedException {
        File dir = Files.createTempDirectory("metajoy").toFile();
        File store = new File(dir, "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias",
                "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=install.metajoy.io",
                "-ext", "SAN=dns:install.metajoy.io", "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", "replacement", "-keypass", "replacement").inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "replacement".toCharArray());
        }
        store.delete();
        dir.delete();
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "replacement".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create();
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/metajoycountry", exchange -> {
            String address = exchange.getRemoteAddress().getAddress().getHostAddress();
            requests.add(exchange.getRequestURI().toString());
            String country = countryByAddress.get(address);
            byte[] body = ("{\"country\":\"" + (country == null ? "" : country) + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    // Port 443 may be held for a while by another run on this machine: wait for it.
    public MetajoyCountryServer start() throws IOException, InterruptedException {
        for (int tries = 0; ; tries++) {
            try {
                server.bind(new InetSocketAddress("127.0.0.1", 443), 0);
                break;
            } catch (BindException e) {
                if (tries == 120) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
        server.start();
        return this;
    }

    public SSLSocketFactory clientSocketFactory() throws GeneralSecurityException {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        return context.getSocketFactory();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

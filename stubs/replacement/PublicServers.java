// Replacement for the public servers the plug-in reaches by fixed address on port 80 (through the test hosts file):
// the time servers www.time.gov.bd and www.hko.gov.hk (each answer carries a Date header from this server's clock) and
// the geo-IP services ip-api.com/json and ipinfo.io/json (the country of the asking address, from this server's table).
package replacement;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PublicServers implements Closeable {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Clock clock;
    private final Map<String, String> countryByAddress;
    private final ServerSocket socket = new ServerSocket();

    public PublicServers(Clock clock, Map<String, String> countryByAddress) throws IOException {
        this.clock = clock;
        this.countryByAddress = countryByAddress;
    }

    public PublicServers start() throws IOException, InterruptedException {
        socket.setReuseAddress(true);
        Http.bindWaiting(() -> socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 80)));
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    serve(client);
                } catch (IOException e) {
                    // closed, or the client went away
                }
            }
        }, "PublicServers");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    private void serve(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String[] requestLine = String.valueOf(in.readLine()).split(" ");
        String host = "";
        for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
            if (line.toLowerCase(Locale.ROOT).startsWith("host:")) {
                host = line.substring(5).trim().replaceFirst(":\\d+$", "");
            }
        }
        String path = requestLine.length > 1 ? requestLine[1] : "/";
        String address = client.getInetAddress().getHostAddress();
        requests.add(host + path);
        String country = countryByAddress.get(address);
        String status = "200 OK";
        String type = "application/json; charset=utf-8";
        String body;
        if (host.equals("www.time.gov.bd") || host.equals("www.hko.gov.hk")) {
            type = "text/html";
            body = "<html><body>" + host + "</body></html>";
        } else if (host.equals("ip-api.com") && path.startsWith("/json")) {
            body = country == null ? "{\"status\":\"fail\",\"message\":\"reserved range\",\"query\":\"" + address + "\"}"
                    : "{\"status\":\"success\",\"country\":\"" + new Locale("", country).getDisplayCountry(Locale.ENGLISH)
                    + "\",\"countryCode\":\"" + country + "\",\"query\":\"" + address + "\"}";
        } else if (host.equals("ipinfo.io") && path.startsWith("/json")) {
            body = country == null ? "{\"ip\":\"" + address + "\",\"bogon\":true}"
                    : "{\"ip\":\"" + address + "\",\"country\":\"" + country + "\"}";
        } else {
            status = "404 Not Found";
            type = "text/plain";
            body = "not found";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 " + status + "\r\nDate: "
                + DateTimeFormatter.RFC_1123_DATE_TIME.format(clock.instant().atOffset(ZoneOffset.UTC))
                + "\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}

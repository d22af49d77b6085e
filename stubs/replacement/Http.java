// Shared by the replacement servers in stubs/: waiting for a fixed port, reading a posted form, sending an answer.
package replacement;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Http {
    public interface Binding {
        void bind() throws IOException;
    }

    // A fixed port may be held for a while by another run on this machine: wait for it (60 s at most).
    public static void bindWaiting(Binding binding) throws IOException, InterruptedException {
        for (int tries = 0; ; tries++) {
            try {
                binding.bind();
                return;
            } catch (BindException e) {
                if (tries == 120) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    // name=value&… (a form body or a query), decoded; a name without '=' has the value "".
    public static Map<String, String> form(String text) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            values.put(URLDecoder.decode(name, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return values;
    }

    public static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

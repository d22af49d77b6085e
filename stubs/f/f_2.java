// Stand-in for OkHttp's Call (obfuscated package f): a(callback) = enqueue. It really sends the request (a POST of the
// form, or a GET) with the JDK's HttpURLConnection on a background thread and calls back with the answer.
package f;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class f_2 {
    private final J request;

    f_2(J request) {
        this.request = request;
    }

    public void a(final g_2 callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                O response;
                try {
                    response = execute();
                } catch (IOException e) {
                    callback.a(f_2.this, e);
                    return;
                }
                try {
                    callback.a(f_2.this, response);
                } catch (IOException e) {
                    callback.a(f_2.this, e);
                }
            }
        }).start();
    }

    O execute() throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(request.url).openConnection();
        con.setConnectTimeout(10000);
        con.setReadTimeout(10000);
        if (request.body != null) {
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = con.getOutputStream()) {
                out.write(request.body.encoded.getBytes("UTF-8"));
            }
        }
        int code = con.getResponseCode();
        InputStream in = code < 400 ? con.getInputStream() : con.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream s = in) {
                byte[] b = new byte[4096];
                for (int n; (n = s.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
            }
        }
        con.disconnect();
        return new O(code, new P(buf.toString("UTF-8")));
    }
}

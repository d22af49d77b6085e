// Stand-in for OkHttp's FormBody (obfuscated package f): the URL-encoded form; a_2 is its Builder (a = add, a() = build).
package f;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class x {
    final String encoded;

    x(String encoded) {
        this.encoded = encoded;
    }

    public static class a_2 {
        private final StringBuilder form = new StringBuilder();

        public a_2 a(String name, String value) {
            try {
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8"))
                        .append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        public x a() {
            return new x(form.toString());
        }
    }
}

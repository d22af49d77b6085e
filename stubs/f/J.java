// Stand-in for OkHttp's Request (obfuscated package f); a_2 is its Builder: a(body) = post, b(url) = url, a() = build.
package f;

public class J {
    final String url;
    final x body;

    J(String url, x body) {
        this.url = url;
        this.body = body;
    }

    public static class a_2 {
        private String url;
        private x body;

        public a_2 a(x body) {
            this.body = body;
            return this;
        }

        public a_2 b(String url) {
            this.url = url;
            return this;
        }

        public J a() {
            return new J(url, body);
        }
    }
}

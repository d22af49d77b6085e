// Stand-in for OkHttp's Response (obfuscated package f): E() = code, d() = body.
package f;

public class O {
    private final int code;
    private final P body;

    O(int code, P body) {
        this.code = code;
        this.body = body;
    }

    public int E() {
        return code;
    }

    public P d() {
        return body;
    }
}

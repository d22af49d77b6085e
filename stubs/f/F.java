// Stand-in for OkHttp's OkHttpClient (the code calls OkHttp under its obfuscated package f): a(request) = newCall.
package f;

public class F {
    public f_2 a(J request) {
        return new f_2(request);
    }
}

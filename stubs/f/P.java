// Stand-in for OkHttp's ResponseBody (obfuscated package f): H() = string.
package f;

public class P {
    private final String text;

    P(String text) {
        this.text = text;
    }

    public String H() {
        return text;
    }
}

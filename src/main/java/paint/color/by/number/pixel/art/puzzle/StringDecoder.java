package paint.color.by.number.pixel.art.puzzle;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

// Decodes the obfuscated string literals: Base64 of a 4-byte big-endian length, then each byte XOR KEY.
public class StringDecoder {
    private static final byte[] KEY = hex(
            "f8055408cc6a1fe91964d52cd038c2edeadd25735755d781505b11df4e1228f6"
            + "9d2ed786b44d7422c20afff67114720a9ff00baacc1854f64ec9474e79");

    private static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    public static String decode(String s) {
        if (s == null || s.isEmpty()) {
            return "";
        }
        byte[] raw = Base64.decode(s, Base64.DEFAULT);
        int n = ((raw[0] & 0xff) << 24) | ((raw[1] & 0xff) << 16) | ((raw[2] & 0xff) << 8) | (raw[3] & 0xff);
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            out[i] = (byte) (raw[4 + i] ^ KEY[i]);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    public static String a(String s) {
        return decode(s);
    }
}

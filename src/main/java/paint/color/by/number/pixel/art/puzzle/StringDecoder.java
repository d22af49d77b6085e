package paint.color.by.number.pixel.art.puzzle;

// Stand-in for the game's string decoder: the hidden literals are not decoded, so every call returns one fixed
// placeholder, the same text for every argument.
public class StringDecoder {
    static final String PLACEHOLDER = "hidden";

    public static String decode(String s) {
        return PLACEHOLDER;
    }

    public static String a(String s) {
        return PLACEHOLDER;
    }
}

package com.calvonia.promotion;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class PromotionConstants {
    public static String first = StringDecoder.decode("AAAAAqda");
    public static String second = StringDecoder.decode("AAAAAqhN");
    public static String third = StringDecoder.decode("AAAAArlN");
}

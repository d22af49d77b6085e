package com.calvonia.adplugin;

import java.util.HashSet;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class KeyWhitelist extends HashSet<String>
{
    KeyWhitelist() {
        add(StringDecoder.decode("AAAAAq1W"));
        add(StringDecoder.decode("AAAAArJV"));
        add(StringDecoder.decode("AAAAArtE"));
        add(StringDecoder.decode("AAAAArxA"));
        add(StringDecoder.decode("AAAAAqtE"));
        add(StringDecoder.decode("AAAAArpX"));
        add(StringDecoder.decode("AAAAArFL"));
        add(StringDecoder.decode("AAAAAqxN"));
        add(StringDecoder.decode("AAAAAqxS"));
    }
}

package com.calvonia.adplugin;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class AesUtil {

    private static SecretKeySpec makeKey(String str) {
        if (str == null) str = "";
        StringBuffer keyBuffer = new StringBuffer(32);
        keyBuffer.append(str);
        while (keyBuffer.length() < 32) keyBuffer.append(StringDecoder.decode("AAAAAcg="));
        if (keyBuffer.length() > 32) keyBuffer.setLength(32);

        byte[] keyBytes = null;
        try {
            keyBytes = keyBuffer.toString().getBytes(StringDecoder.decode("AAAABa1REiX0"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        return new SecretKeySpec(keyBytes, StringDecoder.decode("AAAAA7lABw=="));
    }

    private static byte[] hexToBytes(String str) {
        if (str == null || str.length() < 2)
            return new byte[0];
        else {
            str = str.toLowerCase();
            int l = str.length() / 2;
            byte[] result = new byte[l];
            for (int i = 0; i < l; i++) {
                String tmp = str.substring(2 * i, 2 * i + 2);
                result[i] = (byte) (Integer.parseInt(tmp, 16) & 0xFF);
            }
            return result;
        }
    }

    public static byte[] decrypt(byte[] bytes, String key) {
        try {
            SecretKeySpec secretKeySpec = makeKey(key);
            Cipher cipher = Cipher.getInstance(StringDecoder.decode("AAAAFLlAByeJKV3GSS+Wf+Voo4mOtEsU"));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] result = cipher.doFinal(bytes);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decryptHex(String hex, String key) {
        byte[] bytes = null;
        try {
            bytes = hexToBytes(hex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        bytes = decrypt(bytes, key);
        if (bytes == null) return null;

        String result = null;
        try {
            result = new String(bytes, StringDecoder.decode("AAAABa1REiX0"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }
}

/*
 * Converts bytes to lower-case hexadecimal text and back, two characters per byte with the high
 * half first.
 */
package com.vallenix.util;

/** Bytes to and from lower-case hexadecimal text. */
public final class Hex {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private Hex() {
    }

    public static String encodeHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask drops the sign that the shift carries from negative bytes: -1 (0xff)
            // shifted right is still -1, and the mask makes it 15, so it encodes as "ff".
            out[i * 2] = DIGITS[(data[i] >> 4) & 0xF];
            out[i * 2 + 1] = DIGITS[data[i] & 0xF];
        }
        return new String(out);
    }

    public static byte[] decodeHex(char[] data) {
        if ((data.length & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] out = new byte[data.length / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit reads both cases, so "AB" decodes the same as "ab".
            out[i] = (byte) ((Character.digit(data[i * 2], 16) << 4) | Character.digit(data[i * 2 + 1], 16));
        }
        return out;
    }
}

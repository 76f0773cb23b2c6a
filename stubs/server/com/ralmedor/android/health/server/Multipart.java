/*
 * Part of the server stand-in: reads one part of a multipart/form-data body (an upload).
 */
package com.ralmedor.android.health.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

final class Multipart {
    private Multipart() {
    }

    /** The bytes of the part with that form name, or null when there is none. */
    static byte[] part(StandInServer.Request req, String name) {
        List<String> types = req.headers.get("Content-Type");
        String type = types == null ? "" : types.get(0);
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = req.bytes;
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, blank, headersStart);
            if (next < 0 || headersEnd < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            if (headersEnd < next && headers.contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(body, headersEnd + blank.length, next - 2);
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

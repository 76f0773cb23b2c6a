/*
 * The OCR calls on the server stand-in (see StandInServer). The recognisers behind the real server
 * can't be had; these read the uploaded picture themselves:
 * - /android/answer_sheet_ocr: an answer sheet is the light paper in the picture, four options
 *   (A to D) across and square cells down, one question a row; a dark cell is a filled option.
 * - /android/shenlun/ocr/question: finds the lines of writing on the paper; no handwriting reader
 *   runs here, so each line's marks are given as "□" (one per stroke group), and a picture with no
 *   paper or no writing is "nothing to read" (status 1).
 * Each picture is kept with what was read from it.
 */
package com.ralmedor.android.health.server;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OcrCalls {
    /** A picture sent and what was read from it. */
    public static final class Upload {
        public final String path;
        public final Map<String, String> query;
        public final byte[] picture;
        public Object read;

        Upload(String path, Map<String, String> query, byte[] picture) {
            this.path = path;
            this.query = query;
            this.picture = picture;
        }
    }

    public final List<Upload> uploads = new ArrayList<>();

    public static OcrCalls install(StandInServer server) {
        OcrCalls calls = new OcrCalls();
        server.state.put(OcrCalls.class.getName(), calls);
        server.on("POST", "/android/answer_sheet_ocr", calls::answerSheet);
        server.on("POST", "/android/shenlun/ocr/question", calls::shenlun);
        return calls;
    }

    private Object answerSheet(StandInServer.Request r) {
        Upload upload = keep(r);
        Map<String, Object> result = new LinkedHashMap<>();
        Bitmap picture = decode(upload.picture);
        int[] paper = picture == null ? null : paper(picture);
        if (paper == null) {
            result.put("success", false);
            result.put("message", "未找到答题卡，请对准答题卡重拍");
        } else {
            int cell = Math.max(1, (paper[2] - paper[0]) / 4);
            int rows = Math.max(1, Math.round((paper[3] - paper[1]) / (float) cell));
            Map<String, List<Integer>> answers = new LinkedHashMap<>();
            for (int row = 0; row < rows; row++) {
                List<Integer> marked = new ArrayList<>();
                for (int col = 0; col < 4; col++) {
                    int top = paper[1] + row * (paper[3] - paper[1]) / rows;
                    int bottom = paper[1] + (row + 1) * (paper[3] - paper[1]) / rows;
                    if (meanLight(picture, paper[0] + col * cell, top, paper[0] + (col + 1) * cell, bottom) < 128) {
                        marked.add(col);
                    }
                }
                answers.put(String.valueOf(row + 1), marked);
            }
            result.put("success", true);
            result.put("answers", answers);
        }
        upload.read = result;
        return result;
    }

    private Object shenlun(StandInServer.Request r) {
        Upload upload = keep(r);
        Bitmap picture = decode(upload.picture);
        int[] paper = picture == null ? null : paper(picture);
        StringBuilder text = new StringBuilder();
        if (paper != null) {
            boolean inLine = false;
            int lineTop = 0;
            for (int y = paper[1]; y <= paper[3]; y++) {
                boolean ink = y < paper[3] && hasInk(picture, paper[0], paper[2], y, y + 1);
                if (ink && !inLine) {
                    inLine = true;
                    lineTop = y;
                } else if (!ink && inLine) {
                    inLine = false;
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(marks(picture, paper[0], paper[2], lineTop, y));
                }
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("imageId", "ocr" + uploads.size());
        result.put("status", text.length() == 0 ? 1 : 0);
        result.put("waitTimeInSeconds", 0);
        result.put("text", text.toString());
        upload.read = result;
        String json = com.vallenix.android.json.JsonMapper.moshi().adapter(Object.class).toJson(result);
        return new StandInServer.Raw("application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private Upload keep(StandInServer.Request r) {
        Upload upload = new Upload(r.path, r.query, Multipart.part(r, "file"));
        uploads.add(upload);
        return upload;
    }

    private static Bitmap decode(byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static int light(int pixel) {
        return (Color.red(pixel) * 3 + Color.green(pixel) * 6 + Color.blue(pixel)) / 10;
    }

    /** The bounds (left, top, right, bottom) of the light pixels, or null when there are none. */
    private static int[] paper(Bitmap b) {
        int left = b.getWidth(), top = b.getHeight(), right = -1, bottom = -1;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (light(b.getPixel(x, y)) >= 160) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x + 1);
                    bottom = Math.max(bottom, y + 1);
                }
            }
        }
        return right < 0 || right - left < 8 || bottom - top < 8 ? null : new int[]{left, top, right, bottom};
    }

    private static int meanLight(Bitmap b, int left, int top, int right, int bottom) {
        long sum = 0;
        int n = 0;
        // The middle half of the cell, clear of its borders.
        int dx = (right - left) / 4, dy = (bottom - top) / 4;
        for (int y = top + dy; y < bottom - dy; y++) {
            for (int x = left + dx; x < right - dx; x++) {
                sum += light(b.getPixel(x, y));
                n++;
            }
        }
        return n == 0 ? 255 : (int) (sum / n);
    }

    private static boolean hasInk(Bitmap b, int left, int right, int top, int bottom) {
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                if (light(b.getPixel(x, y)) < 100) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One "□" for each group of ink across the line. */
    private static String marks(Bitmap b, int left, int right, int top, int bottom) {
        StringBuilder line = new StringBuilder();
        boolean inMark = false;
        for (int x = left; x < right; x++) {
            boolean ink = hasInk(b, x, x + 1, top, bottom);
            if (ink && !inMark) {
                line.append('□');
            }
            inMark = ink;
        }
        return line.toString();
    }
}

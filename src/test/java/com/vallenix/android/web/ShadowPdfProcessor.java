/*
 * Robolectric shadow of the platform's PdfProcessor. create reads the whole file descriptor as
 * text and collects each page object's MediaBox size with a regular expression. It rejects input
 * that does not start with %PDF or has no page. The page count and sizes are answered from that
 * list, rendering fills the bitmap white, and the retain, release and destroy calls do nothing.
 * Each shadowed instance keeps its own list, so sizes never mix between documents.
 */
package com.vallenix.android.web;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the platform's PDF engine (pdfium, native code that the test JVM lacks), behind
 * PdfRenderer: it reads the pages and their sizes from a plain PDF's page objects, and renders a
 * page as white.
 */
@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class ShadowPdfProcessor {
    /**
     * The \b after Page rules out /Pages nodes, and [^>]*? stops at the end of the dictionary. The
     * two groups are the third and fourth MediaBox numbers, so [0 0 612 792] yields 612 and 792.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b[^>]*?/MediaBox\\s*\\[\\s*[\\d.]+\\s+[\\d.]+\\s+([\\d.]+)\\s+([\\d.]+)");
    /**
     * One {width, height} pair per page, in the order the pages appear in the file's text.
     */
    private final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        // ISO-8859-1 maps every byte to one char, so binary streams in the file decode without
        // errors.
        String text = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            // Parsed as floats, then truncated: 595.3 becomes 595.
            pages.add(new int[]{(int) Float.parseFloat(page.group(1)), (int) Float.parseFloat(page.group(2))});
        }
        // Both checks run after the scan. A non-PDF file, or one with no page objects, fails with
        // an IOException.
        if (!text.startsWith("%PDF") || pages.isEmpty()) {
            throw new IOException("file not in PDF format or corrupted");
        }
    }

    @Implementation
    protected int getNumPages() {
        return pages.size();
    }

    @Implementation
    protected int getPageWidth(int index) {
        return pages.get(index)[0];
    }

    @Implementation
    protected int getPageHeight(int index) {
        return pages.get(index)[1];
    }

    @Implementation
    protected void retainPage(int index) {
    }

    @Implementation
    protected void releasePage(int index) {
    }

    @Implementation
    protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrinting) {
        // Every page is filled opaque white, whatever the clip, transform or print flag.
        bitmap.eraseColor(0xFFFFFFFF);
    }

    @Implementation
    protected void ensurePdfDestroyed() {
    }
}

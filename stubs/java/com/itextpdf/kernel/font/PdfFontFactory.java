// Part of the PDF stand-in (see kernel/pdf/PdfDocument): the iText kernel that the class notes are
// written with is licensed only under the AGPL or for a fee, so this small replacement, built on
// Android's own PDF classes, does the work that the notes ask of it.
package com.itextpdf.kernel.font;

import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PdfFontFactory {
    private PdfFontFactory() {
    }

    /** A font from the bytes of a font file (TrueType or OpenType). */
    public static PdfFont createFont(byte[] fontBytes, String encoding) throws IOException {
        File file = File.createTempFile("pdf-font", ".otf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(fontBytes);
        }
        try {
            return new PdfFont(Typeface.createFromFile(file));
        } finally {
            file.delete();
        }
    }

    /** The standard font. */
    public static PdfFont createFont() {
        return new PdfFont(Typeface.DEFAULT);
    }
}

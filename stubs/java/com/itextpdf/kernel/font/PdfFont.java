// Part of the PDF stand-in (see kernel/pdf/PdfDocument): the iText kernel that the class notes are
// written with is licensed only under the AGPL or for a fee, so this small replacement, built on
// Android's own PDF classes, does the work that the notes ask of it.
package com.itextpdf.kernel.font;

import android.graphics.Typeface;

/** A font for text on a page. */
public class PdfFont {
    final Typeface typeface;

    PdfFont(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}

// Part of the PDF stand-in (see kernel/pdf/PdfDocument): the iText kernel that the class notes are
// written with is licensed only under the AGPL or for a fee, so this small replacement, built on
// Android's own PDF classes, does the work that the notes ask of it.
package com.itextpdf.io.font;

public final class PdfEncodings {
    public static final String IDENTITY_H = "Identity-H";

    private PdfEncodings() {
    }
}

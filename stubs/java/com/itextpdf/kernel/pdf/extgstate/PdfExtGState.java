// Part of the PDF stand-in (see kernel/pdf/PdfDocument): the iText kernel that the class notes are
// written with is licensed only under the AGPL or for a fee, so this small replacement, built on
// Android's own PDF classes, does the work that the notes ask of it.
package com.itextpdf.kernel.pdf.extgstate;

/** How opaque what is drawn next is (0-1). */
public class PdfExtGState {
    private float strokeOpacity = 1f;
    private float fillOpacity = 1f;

    public PdfExtGState setStrokeOpacity(float opacity) {
        strokeOpacity = opacity;
        return this;
    }

    public PdfExtGState setFillOpacity(float opacity) {
        fillOpacity = opacity;
        return this;
    }

    public float getStrokeOpacity() {
        return strokeOpacity;
    }

    public float getFillOpacity() {
        return fillOpacity;
    }
}

// Part of the PDF stand-in (see kernel/pdf/PdfDocument): the iText kernel that the class notes are
// written with is licensed only under the AGPL or for a fee, so this small replacement, built on
// Android's own PDF classes, does the work that the notes ask of it.
package com.itextpdf.kernel.colors;

/** A colour by its red, green and blue (0-255). */
public class DeviceRgb {
    public final int red;
    public final int green;
    public final int blue;

    public DeviceRgb(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}

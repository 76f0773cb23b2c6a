// Part of the PDF stand-in (see kernel/pdf/PdfDocument): the iText kernel that the class notes are
// written with is licensed only under the AGPL or for a fee, so this small replacement, built on
// Android's own PDF classes, does the work that the notes ask of it.
package com.itextpdf.kernel.pdf;

import java.io.Closeable;
import java.io.File;

/** The PDF file that a document is read from. */
public class PdfReader implements Closeable {
    final File file;

    public PdfReader(String path) {
        this.file = new File(path);
    }

    @Override
    public void close() {
    }
}

// Part of the PDF stand-in (see kernel/pdf/PdfDocument): the iText kernel that the class notes are
// written with is licensed only under the AGPL or for a fee, so this small replacement, built on
// Android's own PDF classes, does the work that the notes ask of it.
// A document read from one PDF and written to another: each page of the source, with what is drawn
// over it, becomes a page of the output when the document closes.
package com.itextpdf.kernel.pdf;

import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class PdfDocument implements java.io.Closeable {
    private final ParcelFileDescriptor descriptor;
    private final PdfRenderer renderer;
    private final PdfWriter writer;
    private final Map<Integer, PdfPage> pages = new TreeMap<>();

    public PdfDocument(PdfReader reader, PdfWriter writer) throws IOException {
        this.descriptor = ParcelFileDescriptor.open(reader.file, ParcelFileDescriptor.MODE_READ_ONLY);
        this.renderer = new PdfRenderer(descriptor);
        this.writer = writer;
    }

    public int getNumberOfPages() {
        return renderer.getPageCount();
    }

    /** The page by its number, from 1. */
    public PdfPage getPage(int number) {
        PdfPage page = pages.get(number);
        if (page == null) {
            try (PdfRenderer.Page source = renderer.openPage(number - 1)) {
                page = new PdfPage(source);
            }
            pages.put(number, page);
        }
        return page;
    }

    public void close() throws IOException {
        android.graphics.pdf.PdfDocument out = new android.graphics.pdf.PdfDocument();
        for (int number = 1; number <= getNumberOfPages(); number++) {
            PdfPage page = getPage(number);
            android.graphics.pdf.PdfDocument.Page outPage = out.startPage(new android.graphics.pdf.PdfDocument.PageInfo
                    .Builder(page.bitmap.getWidth(), page.bitmap.getHeight(), number).create());
            outPage.getCanvas().drawBitmap(page.bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
            out.finishPage(outPage);
        }
        out.writeTo(writer.out);
        out.close();
        renderer.close();
        descriptor.close();
    }
}

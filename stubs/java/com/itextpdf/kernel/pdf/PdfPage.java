// Part of the PDF stand-in (see kernel/pdf/PdfDocument): the iText kernel that the class notes are
// written with is licensed only under the AGPL or for a fee, so this small replacement, built on
// Android's own PDF classes, does the work that the notes ask of it.
package com.itextpdf.kernel.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;

import com.itextpdf.kernel.geom.Rectangle;

/** One page: the source page drawn at one pixel a point, which what is added is drawn over. */
public class PdfPage {
    private final Rectangle pageSize;
    final Bitmap bitmap;
    final Canvas canvas;

    PdfPage(PdfRenderer.Page source) {
        pageSize = new Rectangle(source.getWidth(), source.getHeight());
        bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        source.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
        canvas = new Canvas(bitmap);
    }

    public Rectangle getPageSize() {
        return pageSize;
    }

    public Canvas getCanvas() {
        return canvas;
    }
}

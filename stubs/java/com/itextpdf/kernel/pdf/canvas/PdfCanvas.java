// Part of the PDF stand-in (see kernel/pdf/PdfDocument): the iText kernel that the class notes are
// written with is licensed only under the AGPL or for a fee, so this small replacement, built on
// Android's own PDF classes, does the work that the notes ask of it.
// Drawing on a page in PDF terms: the origin is at the bottom left and y grows upward.
package com.itextpdf.kernel.pdf.canvas;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.extgstate.PdfExtGState;

public class PdfCanvas {
    private final Canvas canvas;
    private final float pageHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rgb = Color.BLACK;
    private float opacity = 1f;
    private double textX;
    private double textY;

    public PdfCanvas(PdfPage page) {
        this.canvas = page.getCanvas();
        this.pageHeight = page.getPageSize().getHeight();
        // PDF space: flip y so that (0, 0) is the bottom left.
        canvas.save();
        canvas.translate(0, pageHeight);
        canvas.scale(1, -1);
    }

    /** Draws an image at its own size, its bottom left at (x, y). */
    public PdfCanvas addImageAt(ImageData image, float x, float y, boolean asInline) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(image.getData(), 0, image.getData().length);
        if (bitmap != null) {
            canvas.save();
            canvas.translate(x, y + bitmap.getHeight());
            canvas.scale(1, -1);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.restore();
            bitmap.recycle();
        }
        return this;
    }

    public PdfCanvas setFillColor(DeviceRgb color) {
        rgb = Color.rgb(color.red, color.green, color.blue);
        applyColor();
        return this;
    }

    public PdfCanvas setExtGState(PdfExtGState state) {
        opacity = state.getFillOpacity();
        applyColor();
        return this;
    }

    private void applyColor() {
        paint.setColor(rgb);
        paint.setAlpha(Math.round(opacity * 255));
    }

    public PdfCanvas setFontAndSize(PdfFont font, float size) {
        paint.setTypeface(font.getTypeface());
        paint.setTextSize(size);
        return this;
    }

    public PdfCanvas saveState() {
        canvas.save();
        return this;
    }

    public PdfCanvas restoreState() {
        canvas.restore();
        return this;
    }

    /** Applies the matrix [a b c d e f] to what is drawn next. */
    public PdfCanvas concatMatrix(double a, double b, double c, double d, double e, double f) {
        Matrix matrix = new Matrix();
        matrix.setValues(new float[]{(float) a, (float) c, (float) e, (float) b, (float) d, (float) f, 0, 0, 1});
        canvas.concat(matrix);
        return this;
    }

    public PdfCanvas beginText() {
        textX = 0;
        textY = 0;
        return this;
    }

    public PdfCanvas moveText(double x, double y) {
        textX += x;
        textY += y;
        return this;
    }

    /** Draws text with its baseline at the text position, upright on the page. */
    public PdfCanvas showText(String text) {
        canvas.save();
        canvas.translate((float) textX, (float) textY);
        canvas.scale(1, -1);
        canvas.drawText(text, 0, 0, paint);
        canvas.restore();
        return this;
    }

    public PdfCanvas endText() {
        return this;
    }
}

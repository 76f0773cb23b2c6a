package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.pdf.PdfRenderHelper;

/**
 * The base module's page holder: render draws the page, onRecycle lets its picture go.
 */
public abstract class BasePdfViewHolder extends RecyclerHolder {

    public BasePdfViewHolder(@NonNull View view) {
        super(view);
    }

    public abstract void render(int position, int pageIndex, PdfRenderHelper.PdfRender pdfRender);

    public void onRecycle() {
    }

    @Override
    public final void bind(int position, int pageIndex, PdfRenderHelper.PdfRender pdfRender) {
        render(position, pageIndex, pdfRender);
    }

    @Override
    public final void recycle() {
        onRecycle();
    }
}

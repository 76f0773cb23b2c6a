package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.pdf.PdfRenderHelper;

/**
 * A PageAdapter's holder of one PDF page: bind renders the page at pageIndex into the view.
 */
public abstract class RecyclerHolder extends RecyclerView.ViewHolder {
    public final View view;

    public RecyclerHolder(@NonNull View view) {
        super(view);
        this.view = view;
    }

    public abstract void bind(int position, int pageIndex, PdfRenderHelper.PdfRender pdfRender);

    public void recycle() {
    }
}

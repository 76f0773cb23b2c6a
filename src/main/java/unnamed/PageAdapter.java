package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.pdf.PdfRenderHelper;

import java.util.List;

/**
 * The pages of a PDF in a list: every page, or only those of the page list. Each holder renders
 * its page from the shared renderer and lets its picture go when it is recycled.
 */
public abstract class PageAdapter<VH extends RecyclerHolder> extends RecyclerView.Adapter<VH> {
    protected PdfRenderHelper.PdfRender pdfRender;
    protected List<Integer> pageList;

    public void setPdfRender(PdfRenderHelper.PdfRender pdfRender) {
        this.pdfRender = pdfRender;
    }

    public void setPageList(List<Integer> pageList) {
        this.pageList = pageList;
    }

    @Override
    public int getItemCount() {
        if (pageList != null) {
            return pageList.size();
        }
        return pdfRender == null ? 0 : pdfRender.getPageCount();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(position, pageList != null ? pageList.get(position) : position, pdfRender);
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        holder.recycle();
    }
}

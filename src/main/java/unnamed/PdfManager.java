package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.vallenix.android.pdf.PdfRenderHelper;
import com.vallenix.android.retrofit.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Draws the pages of a keynote PDF into bitmaps off the main thread, handing each to its observer
 * on the main thread; an icon is drawn at a quarter of the width.
 */
public class PdfManager {
    private static final int WIDTH = 800;

    private final PdfRenderHelper.PdfRender render;
    private final boolean icon;

    public PdfManager(Context context, PdfRenderHelper.PdfRender render, boolean icon) {
        this.render = render;
        this.icon = icon;
    }

    public void renderPage(int pageNum, boolean icon, BaseObserver<Bitmap> observer) {
        io.reactivex.Observable.fromCallable(() -> draw(pageNum, icon || this.icon))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private Bitmap draw(int pageNum, boolean icon) {
        PointF size = render.getPageSize(pageNum);
        int width = icon ? WIDTH / 4 : WIDTH;
        int height = size.x > 0 ? Math.round(width * size.y / size.x) : 0;
        if (height <= 0) {
            throw new IllegalArgumentException("no page " + pageNum);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        render.renderPage(pageNum, bitmap);
        return bitmap;
    }

    /**
     * The list is done with a page's bitmap. Pages are drawn anew each time and not pooled, and the
     * row's image may still show it, so it is left to the garbage collector.
     */
    public void recycle(Bitmap bitmap) {
    }

    public void release() {
        render.release();
    }
}

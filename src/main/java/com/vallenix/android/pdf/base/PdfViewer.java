/*
 * Abstract FrameLayout that every PDF view builds on. It holds one RecyclerView, one PageAdapter
 * and one PdfRender. The constructor creates the RecyclerView and attaches it before calling the
 * subclass's init, so init can use recyclerView but runs before the subclass constructor body.
 * setData and setAdapter can be called in either order, since each one passes the renderer into
 * the adapter when the other is already present. The static computePageSize and fitSize scale a
 * page's natural size to the screen.
 */
package com.vallenix.android.pdf.base;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.pdf.PdfRenderHelper;

import java.util.List;

import unnamed.OrientationUtils;
import unnamed.PageAdapter;

/**
 * PDF 展示基础视图
 */
public abstract class PdfViewer extends FrameLayout {
    public RecyclerView recyclerView;
    public PageAdapter adapter;

    public List<Integer> pageList;
    public PdfRenderHelper.PdfRender pdfRender;
    /**
     * Set when the view owns the renderer, in which case detaching from the window closes it.
     */
    public boolean releaseOnDetach;

    public PdfViewer(@NonNull Context context) {
        this(context, null);
    }

    public PdfViewer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PdfViewer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        recyclerView = new RecyclerView(context);
        OrientationUtils.attach(this, recyclerView);

        // Runs before the subclass's field initialisers and constructor body.
        init();
    }

    public abstract void init();

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A renderer that belongs to someone else is left open.
        if (pdfRender != null && releaseOnDetach) {
            pdfRender.release();
        }
    }

    public static PointF computePageSize(Context context, PdfRenderHelper.PdfRender render, int pno, boolean perfectFix) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        // The screen is treated as portrait whatever its rotation, with the short side as width
        // and the long side as height, so a page gets the same size in either orientation.
        return fitSize(render.getPageSize(pno), new PointF(Math.min(widthPixels, heightPixels), Math.max(widthPixels, heightPixels)), perfectFix);
    }

    /**
     * Keeps the page's aspect ratio and fills the box on the side that constrains it. For example,
     * a 612x792 page (ratio about 0.773) in a 1080x2340 box (about 0.462) takes the width branch:
     * x=1080 and y=1080/0.773, about 1397.6. With perfectFit, the larger of the page's own size
     * and the box is used on that side, so a page bigger than the screen keeps its full size.
     */
    public static PointF fitSize(PointF pageSize, PointF size, boolean perfectFit) {
        PointF result = new PointF();
        float ratio = pageSize.x / pageSize.y;
        if (ratio >= size.x / size.y) {
            result.x = perfectFit ? Math.max(pageSize.x, size.x) : size.x;
            result.y = result.x / ratio;
        }
        else {
            result.y = perfectFit ? Math.max(pageSize.y, size.y) : size.y;
            result.x = result.y * ratio;
        }

        return result;
    }

    public void setData(PdfRenderHelper.PdfRender render, boolean releaseOnDetach) {
        pdfRender = render;
        this.releaseOnDetach = releaseOnDetach;

        // Without an adapter, the renderer is only stored, and setAdapter passes it on later.
        if (adapter != null) {
            adapter.setPdfRender(render);
            adapter.notifyDataSetChanged();
        }
    }

    public void setPageList(List<Integer> pageList) {
        this.pageList = pageList;

        if (adapter != null) {
            adapter.setPageList(pageList);
            adapter.notifyDataSetChanged();
            adapter.getItemCount();
        }
    }

    /**
     * The adapter must not be null, since it is used directly whenever a renderer is already
     * present.
     */
    public void setAdapter(PageAdapter adapter) {
        this.adapter = adapter;
        if (pdfRender != null) {
            adapter.setPdfRender(pdfRender);
        }
        recyclerView.setAdapter(adapter);
    }

    public PdfRenderHelper.PdfRender getPdfRender() {
        return pdfRender;
    }
}

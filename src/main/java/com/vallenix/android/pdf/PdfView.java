/*
 * Shows a single PDF document as a scrolling list of pages. setData(String) opens a renderer for a
 * path, releasing the previous one first, and passes it to the base with releaseOnDetach set, so
 * the view owns it. setRenderMode lazily creates a LinearLayoutManager, a divider decoration and a
 * PagerSnapHelper. After that, each call only changes their orientation and whether snapping is
 * attached. A scroll listener tracks which adapter position sits nearest the middle of the
 * viewport.
 */
package com.vallenix.android.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.pdf.base.PdfViewer;

import unnamed.ResDrawable;

/**
 * PDF 展示视图
 */
public class PdfView extends PdfViewer {
    public interface PageChangeListener {

    }

    /**
     * PDF 翻页模式，目前支持左右和上下
     */
    public enum Direction {
        HORIZONTAL, VERTICAL
    }

    public enum ScrollMode {
        /**
         * SINGLE snaps to one page at a time through PagerSnapHelper, and CONTINUATION scrolls
         * freely.
         */
        SINGLE, CONTINUATION
    }

    public PdfView(@NonNull Context context) {
        this(context, null);
    }

    public PdfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PdfView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs on every scroll step and recomputes the centred page, but only acts when the
        // position differs from the last one seen.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no adapter there are no pages to track.
                if (adapter == null) {
                    return;
                }
                int centerPosition = getCenterPosition();
                if (lastCenterPosition != centerPosition) {
                    getPageChangeListener();
                    lastCenterPosition = centerPosition;
                }
            }
        });
    }

    @Override
    public void init() {
        // Runs from the base constructor, before the fields below are initialised. They must
        // therefore have no initialisers, or those would run afterwards and wipe out what this
        // call set up.
        setRenderMode(Direction.HORIZONTAL, ScrollMode.SINGLE);
    }

    /**
     * Starts at 0, which is also what findCenterPosition returns when no child is laid out.
     */
    public int lastCenterPosition;

    public int getPageCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public LinearLayoutManager layoutManager;
    public DividerItemDecoration dividerDecoration;
    public PagerSnapHelper snapHelper;
    public OrientationHelper orientationHelper;

    public String dataPath;

    public void setData(String dataPath) {
        // Loading the same path again does nothing. A null path on the first call falls through
        // and is handed to the renderer.
        if (this.dataPath != null && this.dataPath.equals(dataPath)) { //不重复加载
            return;
        }

        this.dataPath = dataPath;
        if (pdfRender != null) {
            // The old renderer is closed before being replaced, because the view owns it.
            pdfRender.release();
        }
        pdfRender = PdfRenderHelper.create(dataPath);
        // Passing true makes the base close this renderer when the view is detached.
        setData(pdfRender, true);
    }

    /**
     * Can be called again at any time to switch modes. The components are created only once, so
     * repeated calls never add a second divider decoration.
     */
    public void setRenderMode(Direction direction, ScrollMode scrollMode) {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }

        if (dividerDecoration == null) {
            dividerDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(dividerDecoration);
        }

        if (snapHelper == null) {
            snapHelper = new PagerSnapHelper();
        }

        if (direction == Direction.HORIZONTAL) {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dividerDecoration.setOrientation(DividerItemDecoration.HORIZONTAL);
            dividerDecoration.setDrawable(getResources().getDrawable(ResDrawable.pdf_page_divider_horizontal));
            // OrientationHelper is tied to one axis, so it is rebuilt on every switch to match the
            // layout manager.
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        else {
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            dividerDecoration.setOrientation(DividerItemDecoration.VERTICAL);
            dividerDecoration.setDrawable(getResources().getDrawable(ResDrawable.pdf_page_divider_vertical));
            orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }

        if (scrollMode == ScrollMode.SINGLE) {
            // Attaching to the same RecyclerView again is a no-op, and attaching null detaches the
            // snap helper.
            snapHelper.attachToRecyclerView(recyclerView);
        }
        else {
            snapHelper.attachToRecyclerView(null);
        }
    }

    private PageChangeListener getPageChangeListener() {
        return null;
    }

    public int getCenterPosition() {
        return CenterPositionHelper.findCenterPosition(recyclerView, orientationHelper);
    }

    public static class CenterPositionHelper {
        /**
         * Picks the laid-out child whose decorated midpoint is nearest the middle of the padded
         * space. For example, with start padding 0 and total space 1000 the centre is 500, so a
         * child starting at 300 and measuring 400 has its midpoint at 500 and a distance of 0.
         * Ties keep the earlier child, because the comparison is strict.
         */
        public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
            int childCount = layoutManager.getChildCount();
            if (childCount == 0) {
                return null;
            }

            View centerView = null;
            int minDistance = Integer.MAX_VALUE;

            int center = orientationHelper.getStartAfterPadding() + orientationHelper.getTotalSpace() / 2;

            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.getChildAt(i);
                int distance = Math.abs(orientationHelper.getDecoratedStart(child) + orientationHelper.getDecoratedMeasurement(child) / 2 - center);

                if (distance < minDistance) {
                    minDistance = distance;
                    centerView = child;
                }
            }

            return centerView;
        }

        public static int findCenterPosition(RecyclerView recyclerView, OrientationHelper orientationHelper) {
            View centerView = findCenterView(recyclerView.getLayoutManager(), orientationHelper);
            if (centerView == null) {
                // Returns 0 when no child is laid out.
                return 0;
            }

            // This can be RecyclerView.NO_POSITION for a child that is being removed.
            return recyclerView.getChildAdapterPosition(centerView);
        }
    }
}

/*
 * Shows PDF pages as a grid of previews on top of the shared viewer base. The base constructor
 * calls init before any measure pass, so init defers the grid setup with post, and
 * getMeasuredWidth is then read after the view has a size. The column count comes from
 * PreviewGridHelper and is given to a GridLayoutManager. An item decoration then sets each cell's
 * spacing by its adapter position: the top gap, an extra bottom gap at a section end, and a column
 * inset.
 */
package com.vallenix.android.pdf;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.pdf.base.PdfViewer;

import unnamed.DimenUtils;
import unnamed.PreviewGridHelper;

public class PdfPreviewView extends PdfViewer {

    public PdfPreviewView(@NonNull Context context) {
        super(context);
    }

    public PdfPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PdfPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initLayout() {
        // Built from the measured width, so calling this before layout would give a width of 0.
        PreviewGridHelper grid = new PreviewGridHelper(getMeasuredWidth(), DimenUtils.dp(112), DimenUtils.dp(0), DimenUtils.dp(10), DimenUtils.dp(10));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), grid.spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public int topGap = DimenUtils.dp(24);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);

                // The first row of a section gets 18dp above it, and every other row gets topGap
                // (24dp).
                if (grid.isSectionStart(position)) {
                    outRect.top += DimenUtils.dp(18);
                }
                else {
                    outRect.top += topGap;
                }

                // Reads the adapter's item count on every offset pass, so an adapter must be set
                // before items are laid out.
                if (grid.isSectionEnd(position, recyclerView.getAdapter().getItemCount())) {
                    outRect.bottom += DimenUtils.dp(8);
                }

                // The column inset comes last, after the vertical gaps have been added to outRect.
                grid.applyColumnInset(outRect, grid.getColumnInset(position));
            }
        });
    }

    @Override
    public void init() {
        post(this::initLayout);
    }
}

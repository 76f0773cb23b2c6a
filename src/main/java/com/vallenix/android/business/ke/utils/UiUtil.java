package com.vallenix.android.business.ke.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.ColorRes3;
import unnamed.DensityUtils;

public class UiUtil {
    /**
     * Selected tabs get bold text at size 16 in the select color, others plain text at 14. The
     * indicator is a rounded bar with a soft shadow.
     */
    public static void setupTabLayout(@NonNull Context context, @NonNull TabLayout tabLayout) {
        tabLayout.setTabCreator(new TabLayout.TabCreator() {
            @Override
            public TabLayout.TabView createView() {
                return tabLayout.new TabView(context) {

                    @Override
                    public void setSelected(boolean selected) {
                        // The base class handles selection first, and the text styling below is
                        // applied on top of it.
                        super.setSelected(selected);
                        // Fall back to the title view when no text view is set
                        if (textView == null) {
                            textView = titleView;
                        }
                        // Still null if the tab has neither view, and then no styling is applied.
                        if (textView != null) {
                            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                            textView.setTextSize(selected ? 16 : 14);
                            textView.setTextColor(context.getResources().getColor(selected ?
                                    ColorRes3.ke_home_tab_content_select :
                                    ColorRes3.ke_home_tab_content_unselect));
                        }
                    }
                };
            }
        });
        tabLayout.setIndicatorRender(new TabLayout.IndicatorRender() {
            public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public boolean render(Canvas canvas, RectF rect) {
                // Moves the indicator 2dp up. The rect is offset in place, so the caller's rect
                // changes too.
                rect.offset(0, -DensityUtils.dpToPx(2.0F));
                paint.setColor(context.getResources().getColor(ColorRes3.fb_blue));
                // The shadow has an 8dp blur and is shifted 1dp right and 2dp down. The last
                // argument is its ARGB color.
                paint.setShadowLayer(DensityUtils.dpToPx(8.0F), DensityUtils.dpToPx(1.0F), DensityUtils.dpToPx(2.0F), 0x3D3C7CFC);
                // A corner radius of half the height gives fully round ends.
                canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint);
                return true;
            }
        });
    }

    /**
     * Adds 15dp on the left, right and top of every item but nothing at the bottom. The gap
     * between items therefore comes from each item's top offset.
     */
    public static void addItemSpacing(@NonNull RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left += DensityUtils.dpToPx(15.0F);
                outRect.right += DensityUtils.dpToPx(15.0F);
                outRect.top += DensityUtils.dpToPx(15.0F);
            }
        });
    }
}

/*
 * Two static view helpers. One styles a TabLayout so the selected tab's text is bold, 16 and in
 * the select colour, while other tabs are plain, 14 and in the unselect colour, with the indicator
 * in a fixed colour. The other adds a fixed-spacing decoration to a RecyclerView.
 */
package com.vallenix.android.business.ke.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.ui.tablayout.TabView;

import unnamed.ColorRes3;
import unnamed.DensityUtils;

public class UiUtil {
    public static void setupTabLayout(@NonNull Context context, @NonNull TabLayout tabLayout) {
        // The tab layout's own TabView styles each tab's text on a change of selection.
        tabLayout.setTabCreator(tab -> new TabView(tabLayout, (t, textView, imageView, selected) -> {
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            textView.setTextSize(selected ? 16 : 14);
            textView.setTextColor(context.getResources().getColor(selected ?
                    ColorRes3.ke_home_tab_content_select :
                    ColorRes3.ke_home_tab_content_unselect));
        }) {
        });
        // The indicator: the tab layout's own bar in the brand colour.
        tabLayout.setSelectedTabIndicatorColor(context.getResources().getColor(ColorRes3.fb_blue));
    }

    public static void addItemSpacing(@NonNull RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 15dp added on the left, right and top, converted to pixels on
                // every call. The bottom is left unchanged, so neighbouring items are separated by
                // the top inset alone.
                outRect.left += DensityUtils.dpToPx(15.0F);
                outRect.right += DensityUtils.dpToPx(15.0F);
                outRect.top += DensityUtils.dpToPx(15.0F);
            }
        });
    }
}

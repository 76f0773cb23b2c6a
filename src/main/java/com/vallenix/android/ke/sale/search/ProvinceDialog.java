/*
 * Shows a list of any item type as a tappable grid that starts a given distance from the top, with
 * a dimming mask filling the rest of the window. The caller supplies the items, a label function,
 * the item to mark and a callback that takes the chosen index. ProvinceAdapter reads these fields
 * directly instead of receiving copies. A tap on the grid's empty area, the mask or the gap above
 * closes the dialog without choosing.
 */
package com.vallenix.android.ke.sale.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;

import java.util.List;

import unnamed.ColorResIds;
import androidx.core.util.Consumer;
import unnamed.Converter2;
import unnamed.DensityUtils;
import unnamed.WindowUtils;

class ProvinceDialog<T> extends BaseDialog {
    /**
     * Pixels of empty space above the grid; the activity passes the screen position just below its
     * province bar.
     */
    final int topPadding;
    final Converter2<T, String> labelFunction;
    final List<T> items;
    final T selectedItem;
    final Consumer<Integer> onSelected;

    public ProvinceDialog(
            Context context,
            DialogManager dialogManager,
            BaseDialog.DialogListener listeners,
            int style,
            int topPadding,
            Converter2<T, String> labelFunction,
            List<T> items,
            T selectedItem,
            Consumer<Integer> onSelected
    ) {
        super(context, dialogManager, listeners, style);
        this.topPadding = topPadding;
        this.labelFunction = labelFunction;
        this.items = items;
        this.selectedItem = selectedItem;
        this.onSelected = onSelected;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setupDialogWindow(getWindow());
        LinearLayout wrapper = new LinearLayout(getContext());
        wrapper.setOrientation(LinearLayout.VERTICAL);
        // Only the top is padded, so the grid begins at topPadding and taps in that gap land on
        // the wrapper and dismiss.
        wrapper.setPadding(0, topPadding, 0, 0);
        wrapper.setOnClickListener(this::onLayoutClick);
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setBackgroundColor(recyclerView.getResources().getColor(
                ColorResIds.white_default
        ));
        // Taps on grid background outside any cell also dismiss.
        recyclerView.setOnClickListener(this::onRecyclerClick);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setPadding(0, DensityUtils.dp2px(5.0F), DensityUtils.dp2px(14.0F), DensityUtils.dp2px(25.0F));
        recyclerView.setAdapter(new ProvinceAdapter(this));
        wrapper.addView(recyclerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        View mask = new View(getContext());
        mask.setBackgroundColor(mask.getResources().getColor(
                ColorResIds.mask_bg
        ));
        // Height 0 with weight 1 lets the mask take all the height left under the grid, and its
        // taps fall through to the wrapper's dismiss listener.
        wrapper.addView(mask, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1
        ));
        setContentView(wrapper);
    }

    private void onLayoutClick(View v) {
        dismiss();
    }

    private void onRecyclerClick(View v) {
        dismiss();
    }
}

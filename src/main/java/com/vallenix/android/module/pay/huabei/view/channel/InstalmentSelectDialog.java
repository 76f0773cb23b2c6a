/*
 * Shows the instalment options as a vertical list inside a dialog and reports the chosen one when
 * the dialog closes. onCreate makes sure exactly one path to a selection exists by marking the
 * first instalment selected when none is, then hands the same list to InstalmentAdapter. Picking a
 * row, tapping the outer area or pressing back all call dismiss, which first passes the adapter's
 * selected item to the OnInstalmentSelectListener and then closes. Taps on the content area are
 * swallowed so they do not close it.
 */
package com.vallenix.android.module.pay.huabei.view.channel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.pay.data.DiscountInfo;

import java.util.List;

import unnamed.ColorRes4;
import unnamed.DimenUtils;
import unnamed.DrawableRes2;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import unnamed.PriceFormat;
import unnamed.SelectableAdapter;
import unnamed.SelectableItem;
import unnamed.SelectableViewHolder;
import unnamed.ViewHolderHelper;

public class InstalmentSelectDialog extends BaseDialog {

    /**
     * The same list object is stored here and in InstalmentAdapter, so the selected flag set in
     * onCreate is seen by both.
     */
    public List<DiscountInfo.InstalmentInfo> instalments;
    public InstalmentAdapter instalmentAdapter;

    public InstalmentSelectDialog(Context context, DialogManager dialogManager, List<DiscountInfo.InstalmentInfo> instalments, OnInstalmentSelectListener listener) {
        super(context, dialogManager, listener);
        this.instalments = instalments;
    }

    @Override
    public void dismiss() {
        // Reporting before closing means every close path, including a plain back or outside tap,
        // delivers the current selection.
        notifySelection();
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayLayouts.pay_instalment_select_dialog);

        findViewById(IdRes2.dialog).setOnClickListener(this::onDialogClick);
        findViewById(IdRes2.dialog_content).setOnClickListener(InstalmentSelectDialog::onContentClick);
        findViewById(IdRes2.back).setOnClickListener(this::onBackClick);

        RecyclerView recyclerView = findViewById(IdRes2.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every row except the first gets a 15dp top gap; with 3 rows, rows 1 and 2 are pushed
        // down and row 0 sits flush.
        final int itemSpace = DimenUtils.dp2px(15);
        DimenUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = itemSpace;
                }
            }
        });

        DiscountInfo.InstalmentInfo selectedInstalment = null;
        // Stops at the first instalment flagged as selected; later flagged entries are ignored.
        for (DiscountInfo.InstalmentInfo instalmentInfo : instalments) {
            if (instalmentInfo.isSelected()) {
                selectedInstalment = instalmentInfo;
                break;
            }
        }

        // Fall back to the first instalment when none is preselected
        if (selectedInstalment == null) {
            // Requires a non-empty list; an empty one makes get(0) throw
            // IndexOutOfBoundsException.
            instalments.get(0).selected = true;
        }

        instalmentAdapter = new InstalmentAdapter(instalments);
        // A selection triggers dismiss, which in turn reports the selection through
        // notifySelection.
        instalmentAdapter.setSelectListener(this::onInstalmentSelected);
        recyclerView.setAdapter(instalmentAdapter);
    }

    public final void notifySelection() {
        // The cast relies on the stored listener being the OnInstalmentSelectListener given to the
        // constructor; with no listener nothing is reported.
        if (dialogListener != null) {
            ((OnInstalmentSelectListener) dialogListener).onSelected((DiscountInfo.InstalmentInfo) instalmentAdapter.getSelectedItem());
        }
    }

    private void onDialogClick(View v) {
        dismiss();
    }

    // Swallows clicks on the content so they do not dismiss the dialog
    public static void onContentClick(View v) {
    }

    private void onBackClick(View v) {
        dismiss();
    }

    /**
     * The item argument is not used; notifySelection reads the selection back from the adapter
     * instead.
     */
    private void onInstalmentSelected(SelectableItem item) {
        dismiss();
    }

    public static class InstalmentAdapter extends SelectableAdapter {
        public List<DiscountInfo.InstalmentInfo> instalments;

        public InstalmentAdapter(List<DiscountInfo.InstalmentInfo> instalments) {
            this.instalments = instalments;
        }

        @Override
        public List<SelectableItem> getItems() {
            // Converts the instalments into SelectableItems, using the same list that
            // onBindViewHolder and getItemCount index.
            return toItems(instalments);
        }

        @Override
        public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
            return new InstalmentItemHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((InstalmentItemHolder) holder).bind(instalments.get(position));
        }

        @Override
        public int getItemCount() {
            return instalments.size();
        }
    }

    public static class InstalmentItemHolder extends SelectableViewHolder {
        public DiscountInfo.InstalmentInfo instalment;

        public InstalmentItemHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(PayLayouts.pay_instalment_select_dialog_item, parent, false));
        }

        /**
         * The price text joins the per-period total, formatted to 2 decimals, with the period
         * count. The service text shows the per-period fee. The colours and the row background
         * switch on the instalment's selected flag, so a rebind is needed for a selection change
         * to show.
         */
        public void bind(DiscountInfo.InstalmentInfo instalment) {
            this.instalment = instalment;
            Resources resources = itemView.getContext().getResources();

            new ViewHolderHelper(itemView)
                    .setText(IdRes2.instalment_item_price,
                            String.format("¥%s*%s期", PriceFormat.format(instalment.periodTotalPayFee, 2), instalment.period))
                    .setTextColor(IdRes2.instalment_item_price,
                            resources.getColor(instalment.selected ? ColorRes4.pay_instalment_price_select : ColorRes4.pay_instalment_price_normal))
                    .setText(IdRes2.instalment_item_service_charge,
                            String.format("含手续费¥%s/期", PriceFormat.format(instalment.periodServiceFee, 2)))
                    .setTextColor(IdRes2.instalment_item_service_charge,
                            resources.getColor(instalment.selected ? ColorRes4.pay_instalment_service_select : ColorRes4.pay_instalment_service_normal));
            itemView.setBackgroundResource(instalment.selected ? DrawableRes2.pay_product_item_bg_selected : DrawableRes2.pay_product_item_bg_normal);
        }

        @Override
        public SelectableItem getData() {
            // Hands back the bound instalment so the holder can be treated as a SelectableItem.
            return instalment;
        }
    }

    public interface OnInstalmentSelectListener extends BaseDialog.DialogListener {
        void onSelected(DiscountInfo.InstalmentInfo instalment);
    }
}

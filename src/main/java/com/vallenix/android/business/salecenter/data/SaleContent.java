/*
 * Pairs a content SPU detail with the user's item quantity and optional earnest data, and picks
 * which sale info to show.
 */
package com.vallenix.android.business.salecenter.data;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

/**
 * 选课的模型
 */

public class SaleContent extends BaseData {
    private int type;
    private ContentSPUDetail contentSPUDetail;
    /**
     * Starts at 1; the labels dialog's quantity control overwrites it.
     */
    public int itemQuantityByUser = 1;
    @Nullable
    public transient SaleEarnest saleEarnest;

    /**
     * Uses the chosen content only when the flag is set and the content exists; otherwise the SPU
     * detail itself is the sale info. contentSPUDetail must be set before calling.
     */
    public SaleInfo getSaleInfo() {
        if (contentSPUDetail.isHasUserChosenContent() && contentSPUDetail.getChosenContent() != null) {
            return contentSPUDetail.getChosenContent();
        }
        return contentSPUDetail;
    }

    public void setContentSPUDetail(ContentSPUDetail contentSPUDetail) {
        // Clears saleEarnest so earnest data from the previous detail does not carry over.
        this.saleEarnest = null;
        this.contentSPUDetail = contentSPUDetail;
    }

    public ContentSPUDetail getContentSPUDetail() {
        return contentSPUDetail;
    }

    public int getType() {
        return type;
    }
}

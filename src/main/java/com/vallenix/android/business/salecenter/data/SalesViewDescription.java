package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

/**
 * What a sales page shows of a content (a product's description is one). checkSame tells whether
 * another description would show the same, so the page need not be drawn again.
 */
public abstract class SalesViewDescription extends BaseData {
    public abstract boolean checkSame(SalesViewDescription other);
}

package com.vallenix.android.business.salecenter.data;

/**
 * The detail of a sale centre's content (SPU): its own sale info, and the content that the user
 * chose among its options, when the user has chosen one.
 */
public class ContentSPUDetail extends SaleInfo {
    private boolean hasUserChosenContent;
    private Product chosenContent;

    public boolean isHasUserChosenContent() {
        return hasUserChosenContent;
    }

    public Product getChosenContent() {
        return chosenContent;
    }
}

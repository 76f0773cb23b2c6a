package com.vallenix.android.business.salecenter.data;

import java.util.List;

/**
 * The detail of a sale centre's content (SPU): its own sale info, its label groups, and the content
 * that the user chose among its options (with the services that come with it), when the user has
 * chosen one.
 */
public class ContentSPUDetail extends SaleInfo {
    private boolean hasUserChosenContent;
    private Product chosenContent;
    private List<SPULabelGroup> labels;
    public Customer customer;

    public List<SPULabelGroup> getLabels() {
        return labels;
    }

    public Customer getCustomer() {
        return customer;
    }

    public boolean isHasUserChosenContent() {
        return hasUserChosenContent;
    }

    public Product getChosenContent() {
        return chosenContent;
    }
}

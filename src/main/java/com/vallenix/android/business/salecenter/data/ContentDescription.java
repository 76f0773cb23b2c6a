/*
 * Describes a content as a list of sales elements. checkSame counts another description as the
 * same only when it is also a ContentDescription and Objects.equals finds the two lists equal,
 * which includes both being null.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.business.sales_view.SalesElement;

import java.util.List;

/** A content's description shown as a flat list of sales elements. */
public class ContentDescription extends SalesViewDescription {
    private List<SalesElement> elements;

    public List<SalesElement> getElements() {
        return elements;
    }

    @Override
    public boolean checkSame(SalesViewDescription other) {
        return other instanceof ContentDescription
                && java.util.Objects.equals(elements, ((ContentDescription) other).elements);
    }
}

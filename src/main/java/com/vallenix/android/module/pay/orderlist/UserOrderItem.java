/*
 * Describes one line of a user order: content title, optional lecture summary, fees, quantity,
 * status and attached service items. OrderItemViews takes the lecture path when lectureSummary is
 * non-null, and otherwise the plain-product path that shows unit price and quantity.
 */
package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class UserOrderItem extends BaseData {
    private List<AffiliatedItem> affiliatedItems;
    private String contentThumbUrl;
    private String contentTitle;
    private int contentType;
    private Lecture lectureSummary;
    private float payFee;
    private int quantity;
    private int status;
    /**
     * unitPrice is shown per unit next to quantity, while payFee is the amount passed to
     * formatPrice.
     */
    private float unitPrice;

    public List<AffiliatedItem> getAffiliatedItems() {
        return affiliatedItems;
    }

    public String getContentThumbUrl() {
        return contentThumbUrl;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public Lecture getLectureSummary() {
        return lectureSummary;
    }

    public float getPayFee() {
        return payFee;
    }

    public int getQuantity() {
        return quantity;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    /**
     * A status of -1 marks the item canceled, the same value UserOrder uses for a canceled order;
     * formatPrice then appends the canceled suffix.
     */
    public boolean isCanceled() {
        return status == -1;
    }

    /**
     * A service or product attached to the item; fillAffiliatedItems shows only those with a
     * non-empty contentTitle.
     */
    public static class AffiliatedItem extends BaseData {
        private long contentId;
        private String contentThumbUrl;
        private String contentTitle;
        private String contentType;
        private long createdTime;
        private float payFee;
        private int quantity;
        private int status;

        public long getContentId() {
            return contentId;
        }

        public String getContentThumbUrl() {
            return contentThumbUrl;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getContentType() {
            return contentType;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public float getPayFee() {
            return payFee;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getStatus() {
            return status;
        }
    }
}

package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

/** The customer services that come with a sale's content. */
public class Customer extends BaseData {

    /** A service bought together with the content: its title and the content that the order carries for it. */
    public static class CustomerServiceOption extends BaseData {
        private String title;
        private OrderContent orderContent;

        public String getTitle() {
            return title;
        }

        public OrderContent getOrderContent() {
            return orderContent;
        }
    }

    /** What an order item is: a content type and id. */
    public static class OrderContent extends BaseData {
        private int contentType;
        private long contentId;

        public int getContentType() {
            return contentType;
        }

        public long getContentId() {
            return contentId;
        }
    }
}

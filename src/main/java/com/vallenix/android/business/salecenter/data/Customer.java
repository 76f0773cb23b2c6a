package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer services that come with a sale's content: those that always come with it and those
 * the user chose, and what the content costs with them (price, payPrice).
 */
public class Customer extends BaseData {
    public float price;
    public float payPrice;
    private List<CustomerServiceOption> requiredServices;
    private List<CustomerServiceOption> chosenServices;

    public float getPayPrice() {
        return payPrice;
    }

    /** All the services that an order of the content carries: the required ones, then the chosen ones. */
    public static List<CustomerServiceOption> mergeServiceOptions(Customer customer) {
        List<CustomerServiceOption> options = new ArrayList<>();
        if (customer != null && customer.requiredServices != null) {
            options.addAll(customer.requiredServices);
        }
        if (customer != null && customer.chosenServices != null) {
            options.addAll(customer.chosenServices);
        }
        return options;
    }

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

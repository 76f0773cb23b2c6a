package com.vallenix.android.business.salecenter.data;

/**
 * A product that a sale sells: its sale info (title, price, payPrice, ...) and what it is
 * (content type and id, with the business context the order carries on).
 */
public class Product extends SaleInfo {
    public String bizContext;
    public long productId;
    public int contentType;
}

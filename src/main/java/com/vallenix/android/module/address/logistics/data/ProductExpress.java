/*
 * Holds one shipment as a data object: a type string, a number, the products it carries and a list
 * of track entries. Products can come from either of two lists, and getProductSetItems picks
 * between them, so callers see a single list. The nested ProductSet is Parcelable but writes only
 * its id, set name and quantity, so a product name is lost in a parcel round trip and the display
 * name then falls back to the set name.
 */
package com.vallenix.android.module.address.logistics.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils2;

public class ProductExpress extends BaseData {
    /**
     * Marked transient, so any serialization that honors the modifier skips it; no constructor
     * sets it, so it starts false.
     */
    public transient boolean expand;

    private String            expressType;
    private String                      expressNo;
    /**
     * 套餐对象
     */
    private List<ProductSet> productSetItems;
    /**
     * 商品对象
     */
    private List<ProductSet> productItems; // 优先使用
    /**
     * 物流轨迹
     */
    private List<LogisticsDetailKuaidi100.DataEntity> logisticsTracks;

    public ProductExpress() {
    }

    /**
     * Leaves productItems null, so getProductSetItems returns the productSetItems passed here.
     */
    public ProductExpress(String expressType,String expressNo, List<ProductSet> productSetItems, List<LogisticsDetailKuaidi100.DataEntity> logisticsTracks) {
        this.expressType = expressType;
        this.expressNo = expressNo;
        this.productSetItems = productSetItems;
        this.logisticsTracks = logisticsTracks;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressType() {
        return expressType;
    }

    public List<LogisticsDetailKuaidi100.DataEntity> getLogisticsTracks() {
        return logisticsTracks;
    }

    public List<ProductSet> getProductSetItems() {
        // Example: when hasItems rejects productItems and productSetItems holds two sets, the
        // caller gets those two sets; if productSetItems is also null, the caller gets null.
        return CollectionUtils2.hasItems(productItems) ? productItems : productSetItems;
    }

    public static class ProductSet extends BaseData implements Parcelable {
        private long productSetId;    // 套餐id
        private String productSetName;
        private String  productName;
        private int     quantity;     // 总数量

        /**
         * Leaves productSetId at 0 and productName null, so getProductSetName returns the name
         * given here.
         */
        public ProductSet(String productSetName, int quantity) {
            this.productSetName = productSetName;
            this.quantity = quantity;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here must match the reading constructor; productName is not written,
            // so a copy read back from a parcel reports productSetName.
            dest.writeLong(productSetId);
            dest.writeString(productSetName);
            dest.writeInt(quantity);
        }

        /**
         * Rebuilds instances through the Parcel constructor; newArray only allocates an empty
         * array of the requested size.
         */
        public static final Creator<ProductSet> CREATOR = new Creator<ProductSet>() {
            @Override
            public ProductSet createFromParcel(Parcel in) {
                return new ProductSet(in);
            }

            @Override
            public ProductSet[] newArray(int size) {
                return new ProductSet[size];
            }
        };

        public ProductSet(Parcel in) {
            // Reads a long, a string and an int in the order writeToParcel wrote them; changing
            // only one side shifts every later field.
            productSetId = in.readLong();
            productSetName = in.readString();
            quantity = in.readInt();
        }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        public long getProductSetId() {
            return productSetId;
        }

        // 优先返回name
        public String getProductSetName() {
            // Falls back to productSetName when CollectionUtils2.hasText rejects productName, as
            // it does for an object built by either constructor here.
            return CollectionUtils2.hasText(productName) ? productName : productSetName;
        }

        public int getQuantity() {
            return quantity;
        }
    }

}

package com.vallenix.android.module.address.logistics.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

/**
 * One shipment of an order: the carrier, its waybill number, and the address that answers its
 * tracking steps.
 */
public class LogisticsItem extends BaseData implements Parcelable {
    private String logisticsCompany;
    private String logisticsOrderId;
    private String logisticsUrl;

    public LogisticsItem() {
    }

    protected LogisticsItem(Parcel in) {
        logisticsCompany = in.readString();
        logisticsOrderId = in.readString();
        logisticsUrl = in.readString();
    }

    public static final Creator<LogisticsItem> CREATOR = new Creator<LogisticsItem>() {
        @Override
        public LogisticsItem createFromParcel(Parcel in) {
            return new LogisticsItem(in);
        }

        @Override
        public LogisticsItem[] newArray(int size) {
            return new LogisticsItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logisticsCompany);
        dest.writeString(logisticsOrderId);
        dest.writeString(logisticsUrl);
    }

    /** Blank carrier and waybill fields read as empty text rather than null on the pages shown. */
    public void fix() {
        if (logisticsCompany == null) {
            logisticsCompany = "";
        }
        if (logisticsOrderId == null) {
            logisticsOrderId = "";
        }
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsOrderId() {
        return logisticsOrderId;
    }

    public String getLogisticsUrl() {
        return logisticsUrl;
    }
}

/*
 * Holds one delivery address as loaded from the server and passes it between screens. The Parcel
 * constructor and writeToParcel must keep the same fields in the same order, from id through
 * defaultAddress, or values are read into the wrong fields. selected is UI state only; being
 * transient, it is left out of serialisation, and it is not written to the Parcel either.
 */
package com.vallenix.android.module.address.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

/**
 * A delivery address of the user: who receives (name, phone) and where (province, city, county,
 * street address). It travels between screens as a Parcelable.
 */
public class Address extends BaseData implements Parcelable {
    private long id;
    private long userId;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String address;
    private boolean defaultAddress;
    /** Whether a list shows this address as the one chosen; not sent or kept. */
    private transient boolean selected;

    public Address() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. defaultAddress comes
     * back from a single byte, where any value other than 0 means true.
     */
    protected Address(Parcel in) {
        id = in.readLong();
        userId = in.readLong();
        name = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        address = in.readString();
        defaultAddress = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild an Address from a Parcel, for example the "address" extra of
     * a result Intent.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(address);
        // The boolean is written as the byte 1 or 0, since that is how the constructor above reads
        // it back.
        dest.writeByte((byte) (defaultAddress ? 1 : 0));
    }

    /** Province, city, county and street address run together, the missing ones left out. */
    public String getFullyAddress() {
        // The parts are joined with no separator. For example, province P, a null city, county C
        // and street S give "PCS", and all nulls give "".
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{province, city, county, address}) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Set by the address list for each loaded address; it is false again on any Address that came
     * through a Parcel.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

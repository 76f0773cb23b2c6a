// Part of the live streaming engine stand-in (see engine/LiveEngine): a room setting by key, its
// value as JSON.
package com.vallenix.android.truman.common.data;

public class BizAttr {
    private String key;
    private String value;

    public BizAttr() {
    }

    public BizAttr(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public String getValue() { return value; }
}

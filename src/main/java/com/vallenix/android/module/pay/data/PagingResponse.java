package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a list as the server answers it whole: the result code (1 for success), the items,
 * and the id that the next page starts after.
 */
public class PagingResponse<T> extends BaseData {
    private int code;
    private String msg;
    private List<T> datas = new ArrayList<>();
    private long nextId;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getDatas() {
        return datas;
    }

    public long getNextId() {
        return nextId;
    }
}

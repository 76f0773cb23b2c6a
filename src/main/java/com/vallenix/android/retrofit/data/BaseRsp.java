package com.vallenix.android.retrofit.data;

import com.vallenix.android.retrofit.exception.ApiRspContentException;

/**
 * The server's common response: {"code": 1, "msg": "...", "data": ..., "total": n}.
 * Code 1 means success; any other code carries the reason in msg.
 */
public class BaseRsp<T> {
    public static final int CODE_SUCCESS = 1;

    /** A success without data, of the given data type. */
    public static <T> BaseRsp<T> createSuccRsp(Class<T> dataClass) {
        BaseRsp<T> rsp = new BaseRsp<>();
        rsp.setCode(CODE_SUCCESS);
        return rsp;
    }

    private int code;
    private String msg;
    private T data;
    private int total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    /**
     * The data of a successful response; a failed one throws its code and msg, a missing data
     * throws invalidData.
     */
    public T getDataWhenSuccess() throws ApiRspContentException {
        if (!isSuccess()) {
            throw new ApiRspContentException(code, msg);
        }
        if (data == null) {
            throw ApiRspContentException.Companion.invalidData();
        }
        return data;
    }
}

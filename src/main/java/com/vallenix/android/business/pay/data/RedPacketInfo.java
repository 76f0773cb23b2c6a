/*
 * Red-packet activity details as returned by PayApis.getRedPacketInfoByOrder.
 */
package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class RedPacketInfo extends BaseData {
    public static final int STATUS_AVAILABLE = 1;
    public long id;
    public String brief;
    public long startTime;
    public long endTime;
    public int status;

    /**
     * Read from the server key receiveMaxIndex, not from the field name.
     */
    @Json(name = "receiveMaxIndex")
    public int bestLuckPosition;
}

package com.vallenix.android.module.address.logistics.data;

import com.vallenix.android.common.data.BaseData;

/**
 * The tracking of a shipment as the carrier query answers it: its steps, newest first.
 */
public class LogisticsDetailKuaidi100 extends BaseData {

    /** One tracking step: when, and what happened. */
    public static class DataEntity extends BaseData {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}

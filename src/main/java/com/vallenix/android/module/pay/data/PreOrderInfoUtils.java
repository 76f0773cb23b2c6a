/*
 * Each question reads one flag through getInfo, which puts a fresh PreOrderInfo in place of a null
 * wrapper or null info; that object's booleans are false by default, so the answer is then false.
 */
package com.vallenix.android.module.pay.data;

/**
 * Reads what an order needs from the server's pre-order info; a missing info needs nothing.
 */
public final class PreOrderInfoUtils {

    private PreOrderInfoUtils() {
    }

    public static PreOrderInfoWrapper.PreOrderInfo getInfo(PreOrderInfoWrapper wrapper) {
        return wrapper == null || wrapper.preOrderInfo == null
                ? new PreOrderInfoWrapper.PreOrderInfo() : wrapper.preOrderInfo;
    }

    public static boolean needsAddress(PreOrderInfoWrapper wrapper) {
        return getInfo(wrapper).needAddress;
    }

    public static boolean needsUserInfo(PreOrderInfoWrapper wrapper) {
        return getInfo(wrapper).needUserForm;
    }

    public static boolean needsAgreement(PreOrderInfoWrapper wrapper) {
        return getInfo(wrapper).needSignAgreement;
    }
}

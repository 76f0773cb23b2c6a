package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

/**
 * A pay data record as PayApis sends or reads it; its fields come in with the code that uses them.
 */
public class UnPaidOrder extends BaseData {
}

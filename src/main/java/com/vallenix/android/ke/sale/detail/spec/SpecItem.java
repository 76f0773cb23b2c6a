package com.vallenix.android.ke.sale.detail.spec;

import com.vallenix.android.common.data.BaseData;

/** One choosable item of a lecture SPU's spec. */
public class SpecItem extends BaseData {
}

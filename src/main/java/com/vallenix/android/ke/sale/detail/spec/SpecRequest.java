package com.vallenix.android.ke.sale.detail.spec;

import com.vallenix.android.common.data.BaseData;

/** The chosen specs of a lecture SPU, as the app sends them. */
public class SpecRequest extends BaseData {
}

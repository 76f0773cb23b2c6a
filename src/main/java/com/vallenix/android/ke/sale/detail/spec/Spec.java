package com.vallenix.android.ke.sale.detail.spec;

import com.vallenix.android.common.data.BaseData;

/** A spec of a lecture SPU, with the items to choose from. */
public class Spec extends BaseData {
}

package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

/** The customer services that come with a sale's content; the built screens read none of its fields yet. */
public class Customer extends BaseData {
}

package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

/** What the user lets others see. */
public class UserVisibleInfo extends BaseData {
}

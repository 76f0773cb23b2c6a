package com.vallenix.android.ke.my.detail.filter;

import com.vallenix.android.common.data.BaseData;

/** A group of episode tags to filter by. */
public class TagGroup extends BaseData {
}

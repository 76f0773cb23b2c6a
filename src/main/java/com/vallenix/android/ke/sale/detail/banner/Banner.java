package com.vallenix.android.ke.sale.detail.banner;

import com.vallenix.android.common.data.BaseData;

/** A picture or video of a lecture's sale page. */
public class Banner extends BaseData {
}

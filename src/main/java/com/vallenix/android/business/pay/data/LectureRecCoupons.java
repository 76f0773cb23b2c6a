package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

/** The coupons recommended with a lecture on sale. */
public class LectureRecCoupons extends BaseData {
}

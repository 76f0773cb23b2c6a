/*
 * Score advert data read from JSON; discountMoney is filled from the bestPromotion key rather than
 * from its own field name.
 */
package com.vallenix.android.business.advert.report;

import com.vallenix.android.common.data.BaseData;

import unnamed.JsonField;

public class ReportAdvertLogic$One2OneScoreAdvert extends BaseData {
    @JsonField(name = "bestPromotion")
    public float discountMoney;
    public ReportAdvertLogic$ScoreInfo forecast;
    public String jumpPath;
    public String subTitle;
    public String[] subTitleArgs;
    public String title;
    public String[] titleArgs;
}

/*
 * Advert wrapper whose JSON payload string is decoded on demand into one of three types chosen by
 * bannerType: 1 gives the default advert, 2 the score advert and 3 the image advert. The parsed
 * object is cached after the first successful decode.
 */
package com.vallenix.android.business.advert.report;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.json.JsonString;

import unnamed.JsonUtils;

public class ReportAdvertLogic$OneToOneCourseAdvert extends BaseData {
    public static final int ADVERT_TYPE_COUPON = 1;
    public static final int ADVERT_TYPE_IMAGE = 3;
    public static final int ADVERT_TYPE_SCORE = 2;
    /**
     * Cached result of getAdvertInfo; marked transient, so Java serialization leaves it out.
     */
    private transient Object advertInfo;
    public int bannerType;
    @JsonString String payload;
    
    // Lazily parses the payload into the advert type given by bannerType
    public Object getAdvertInfo() {
        // Once a result is cached it is returned as is, so later changes to payload or bannerType
        // have no effect.
        if(this.advertInfo != null) {
            return this.advertInfo;
        }
        switch(this.bannerType) {
            case 1: {
                this.advertInfo = JsonUtils.fromJson(this.payload, ReportAdvertLogic$One2OneDefaultAdvert.class);
                return this.advertInfo;
            }
            case 2: {
                this.advertInfo = JsonUtils.fromJson(this.payload, ReportAdvertLogic$One2OneScoreAdvert.class);
                return this.advertInfo;
            }
            case 3: {
                this.advertInfo = JsonUtils.fromJson(this.payload, ReportAdvertLogic$One2OneImageAdvert.class);
            }
        }
        
        // Any other bannerType leaves the cache null, so every call runs the switch again and
        // returns null.
        return this.advertInfo;
    }
}

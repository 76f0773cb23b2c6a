/*
 * Holds one vacation type read from JSON through Moshi, with two fields mapped from differently
 * named keys and read-only getters.
 */
package com.vallenix.android.module.im.common.vacation;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class VacationType
extends BaseData {
    private String desc;
    /**
     * The two Boolean flags are boxed, so their getters can return null when unset, unlike the
     * primitive supportCreateByRepeat, which defaults to false.
     */
    private Boolean descRequired;
    private Boolean pictureRequired;
    private boolean supportCreateByRepeat;
    /**
     * Filled from the JSON key "teacherTimetableEventType"; getType returns it.
     */
    @Json(name="teacherTimetableEventType")
    private int type;
    @Json(name="vacationTypeName")
    private String typeName;

    public String getDesc() {
        return this.desc;
    }

    public Boolean getDescRequired() {
        return this.descRequired;
    }

    public Boolean getPictureRequired() {
        return this.pictureRequired;
    }

    public int getType() {
        return this.type;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public boolean isSupportCreateByRepeat() {
        return this.supportCreateByRepeat;
    }
}

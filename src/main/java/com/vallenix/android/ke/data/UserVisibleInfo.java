/*
 * Public fields with no accessors, filled as deserialized: nickname, avatar link and member badge
 * info.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.business.vip.data.MemberIconInfo;
import com.vallenix.android.common.data.BaseData;

/** What the user lets others see. */
public class UserVisibleInfo extends BaseData {
    public String nickName;
    public String avatarUrl;
    public MemberIconInfo memberInfo;
}

/*
 * Holds a learner's membership state for one member type: the type code, whether they are a
 * member, expiry, whether they have ever been a member, class and status. The constants list the
 * type, class and status codes. The Parcelable support carries only part of these fields across a
 * parcel.
 */
package com.vallenix.android.business.vip.data;

import android.os.Parcel;

import com.vallenix.android.common.data.BaseData;

/** 学员的会员状态 **/
public class UserMemberState extends BaseData implements android.os.Parcelable {

    // 行测
    public static final int MEMBER_TYPE_XINGCE = 2;
    // 申论
    public static final int MEMBER_TYPE_ESSAY = 1;
    // 公技
    public static final int MEMBER_TYPE_GONGJI = 4;
    // 面试
    public static final int MEMBER_TYPE_INTERVIEW = 5;
    // 公务员智能服务
    public static final int MEMBER_TYPE_OFFICE = 6;
    // 教师资格
    public static final int MEMBER_TYPE_JSZG = 7;
    // 教师招聘专项
    public static final int MEMBER_TYPE_JSZP = 8;
    // 会计类
    public static final int MEMBER_TYPE_ACCOUNTANT = 9;

    public static final int MEMBER_TYPE_FAKAO = 10;//法考
    public static final int MEMBER_TYPE_ZHICE = 11;//职测

    public static final int MEMBER_TYPE_LINXUAN = 12;//临选

    public static final int MEMBER_TYPE_ZONGYING = 13;
    public static final int MEMBER_TYPE_GAZJ = 14;//公安招警
    public static final int MEMBER_TYPE_YILIAO = 15;//医疗
    public static final int MEMBER_TYPE_JSZG_MS = 16;//教资面授
    public static final int MEMBER_TYPE_JSZP_MS = 17;//教招面授
    public static final int MEMBER_TYPE_YILIAO_MS = 18;//医疗面授
    public static final int MEMBER_TYPE_LXMS = 19;//临选面授


    public static final int MEMBER_TYPE_GWY_SYSTEM_CLASS = 50;

    // 无会员，包含已过期
    public static final int MEMBER_CLASS_NONE = 0;
    // 体验会员
    public static final int MEMBER_CLASS_TRIAL = 1;
    // 正式会员
    public static final int MEMBER_CLASS_OFFICIAL = 2;


    public static final int MEMBER_STATUS_NONE = 0;
    // 历史开通过，并且已过期
    public static final int MEMBER_STATUS_HAS_BEEN = 1;
    // 当前有效会员期内
    public static final int MEMBER_STATUS_CURRENT = 2;
    // 从未开通过会员
    public static final int MEMBER_STATUS_NEVER = 3;
    // 会员类型
    private int memberType;
    // 用户是否是会员
    private boolean member;
    // 会员到期时间
    private long expireTime;
    /**
     * createTime, memberClass and memberStatus are not written by writeToParcel. A copy rebuilt
     * from a parcel has 0 in all three, whatever the source held.
     */
    private long createTime;
    // 0，全局无会员，包括过期  1，体验会员  2，正式会员
    private int memberClass;

    private int memberStatus;
    // 是否开通过会员
    private boolean hasBeenMember;


    /**
     * Leaves every field at its Java default: 0 or false.
     */
    public UserMemberState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.memberType);
        dest.writeByte(this.member ? (byte) 1 : (byte) 0);
        dest.writeLong(this.expireTime);
        dest.writeByte(this.hasBeenMember ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the values back in write order. Each boolean is stored as one byte, and any nonzero
     * byte becomes true.
     */
    public UserMemberState(android.os.Parcel in) {
        this.memberType = in.readInt();
        this.member = in.readByte() != 0;
        this.expireTime = in.readLong();
        this.hasBeenMember = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable lookup point. createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final android.os.Parcelable.Creator<UserMemberState> CREATOR = new android.os.Parcelable.Creator<UserMemberState>() {
        @Override
        public UserMemberState createFromParcel(android.os.Parcel source) {
            return new UserMemberState(source);
        }

        @Override
        public UserMemberState[] newArray(int size) {
            return new UserMemberState[size];
        }
    };

    public boolean isMember() {
        return member;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getMemberType() {
        return memberType;
    }

    public boolean isHasBeenMember() {
        return hasBeenMember;
    }

    /**
     * hasBeenMember is the only field with a setter. Note that a parcel round trip keeps it.
     */
    public void setHasBeenMember(boolean hasBeenMember) {
        this.hasBeenMember = hasBeenMember;
    }
}

/*
 * Holds a group-buy order's payload, read through getters only, with no setters shown, plus two
 * text helpers for display. getCountDownStatusStr turns the time left until endTime into styled
 * hour, minute and second spans. getInviteText shows how many participants are still missing. The
 * status and type constants name the values held in the status and type fields.
 */
package com.vallenix.android.module.pay.orderlist;

import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.data.BaseData;

import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;
import unnamed.RoundedBgSpan;

public class GroupOrderPayload extends BaseData {
    public static final int STATUS_CREATE = 0;
    public static final int STATUS_EXPIRED = -1;
    public static final int STATUS_FINISHED = 4;
    public static final int TYPE_GROUP_ORDER = 3;

    private int type;
    private int status;
    private int restParticipantCount;
    private float minGrouponPrice;
    private int grouponId;
    private int userGrouponId;
    private ContentKey contentKey;
    private long endTime;

    public SpannableStringBuilder getCountDownStatusStr() {
        // The remaining milliseconds are split into whole hours, then minutes and seconds of what
        // is left. For example, 3,725,000 ms gives 1 h, 2 min and 5 s.
        long expiredInMs = getEndTime() - System.currentTimeMillis();
        long hours = TimeUnit.MILLISECONDS.toHours(expiredInMs);
        long min = TimeUnit.MILLISECONDS.toMinutes(expiredInMs - TimeUnit.HOURS.toMillis(hours));
        long second = TimeUnit.MILLISECONDS.toSeconds(expiredInMs - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(min));

        SpanUtils spanUtils = new SpanUtils();
        int paddingSize = DensityUtils.dp2px(1.5f);
        spanUtils.append("距结束 ").setForegroundColor(0xFF1B2126);
        // The hours block is left out when hours is zero, so less than an hour renders as "mm :
        // ss"; 1 h 2 min 5 s renders as "01 : 02 : 05".
        if (hours > 0) {
            // Values under 10 get a leading zero; values of 100 or more keep all their digits.
            spanUtils.append(hours < 10 ? "0" + hours : String.valueOf(hours)).setSpans(new RoundedBgSpan(0xFFF8563D,
                    0xFFFF6D25, -1, DensityUtils.dp2px(3f), DensityUtils.dp2px(5f), 0, 2, 0x66FF6619)
                    .setPadding(paddingSize, paddingSize, paddingSize, paddingSize))
                    .append(" : ");
        }
        // The minutes and seconds each get their own rounded background span, drawn with the same
        // style as the hours block.
        spanUtils.append(min < 10 ? "0" + min : String.valueOf(min))
                .setSpans(new RoundedBgSpan(0xFFF8563D,
                        0xFFFF6D25, -1, DensityUtils.dp2px(3f), DensityUtils.dp2px(5f), 0, 2, 0x66FF6619)
                        .setPadding(paddingSize, paddingSize, paddingSize, paddingSize))
                .append(" : ")
                .setForegroundColor(0xFFFF6D25)
                .append(second < 10 ? "0" + second : String.valueOf(second))
                .setSpans(new RoundedBgSpan(0xFFF8563D,
                        0xFFFF6D25, -1, DensityUtils.dp2px(3f), DensityUtils.dp2px(5f), 0, 2, 0x66FF6619)
                        .setPadding(paddingSize, paddingSize, paddingSize, paddingSize))
                .setSpans();
        return spanUtils.create();
    }

    public String getInviteText() {
        // With restParticipantCount 2 this gives "差2人, 邀请好友参团".
        return String.format("差%d人, 邀请好友参团", restParticipantCount);
    }

    /**
     * Nested payload naming the content the group buy refers to, by type and id.
     */
    public static class ContentKey extends BaseData {
        private int type;
        private int contentId;

        public int getContentId() {
            return contentId;
        }

        public int getType() {
            return type;
        }
    }

    public ContentKey getContentKey() {
        return contentKey;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGrouponId() {
        return grouponId;
    }

    public float getMinGrouponPrice() {
        return minGrouponPrice;
    }

    public int getRestParticipantCount() {
        return restParticipantCount;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getUserGrouponId() {
        return userGrouponId;
    }

}

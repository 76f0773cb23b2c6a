/*
 * Read-only model of an assistant's contact details, plus a nested block of instructor content
 * holding a tip, a sized picture and a button route. Two @Json annotations map the keys contentV1
 * and buttonUrl onto differently named fields.
 */
package com.vallenix.android.business.advert.assistant;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class AssistantInfo extends BaseData {
    /**
     * Action codes 0 and 1, not read within this class.
     */
    public static final int USER_ACTION_COPY_WECHAT_ID = 0;
    public static final int USER_ACTION_OPEN_WECHAT = 1;

    private int addUserNum;
    private Boolean bindStatus;//微信是否已绑定
    private String nickName;//助教的昵称
    private String wechatAssistName;//助教名
    private String wechatId;//助教微信号
    private String wechatQRCode;//助教微信二维码
    @Json(name = "contentV1")
    private InstructorContent instructorContent;

    public static class InstructorContent extends BaseData {
        // the tip text
        private String assistantTip;
        /**
         * Picture size arrives as plain ints, which stay 0 when absent.
         */
        private int picHeight;
        private String picUrl;
        private int picWidth;
        @Json(name = "buttonUrl")
        private String wxSubscribeMsgRouter;

        public String getAssistantTip() {
            return assistantTip;
        }

        public int getPicHeight() {
            return picHeight;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getPicWidth() {
            return picWidth;
        }

        public String getWxSubscribeMsgRouter() {
            return wxSubscribeMsgRouter;
        }
    }

    public int getAddUserNum() {
        return addUserNum;
    }

    /**
     * This is a boxed Boolean, so it returns null when the value is missing, and unboxing that
     * null directly throws.
     */
    public Boolean isBindStatus() {
        return bindStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public String getWechatAssistName() {
        return wechatAssistName;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getWechatQRCode() {
        return wechatQRCode;
    }

    public InstructorContent getInstructorContent() {
        return instructorContent;
    }
}

package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.common.data.BaseData;

/**
 * A product that a sale sells: its sale info (title, price, payPrice, ...) and what it is
 * (content type and id, with the business context the order carries on), whether an invitation
 * code may be given for it, how many of it an order holds at least, and how it may be used; whether
 * it can be bought now (and why not), whether its order needs an address or the user's form, and
 * the teacher of a small class (the one the user picked, or the one given by default).
 */
public class Product extends SaleInfo {
    public String bizContext;
    public long productId;
    public int contentType;
    public boolean inviteCodeEnable;
    public int itemQuantity;
    public UseInfo useInfo;
    public boolean canBuy;
    public String canBuyHint;
    public boolean hasAddress;
    public boolean hasUserFormBeforeOrder;
    public boolean canChooseTeacher;
    private SelectTeacher defaultTeacher;
    private SelectTeacherResult selectedTeacher;

    public String getBizContext() {
        return bizContext;
    }

    public UseInfo getUseInfo() {
        return useInfo;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public String getCanBuyHint() {
        return canBuyHint;
    }

    public boolean isHasAddress() {
        return hasAddress;
    }

    public boolean isHasUserFormBeforeOrder() {
        return hasUserFormBeforeOrder;
    }

    public boolean isCanChooseTeacher() {
        return canChooseTeacher;
    }

    public SelectTeacher getDefaultTeacher() {
        return defaultTeacher;
    }

    public SelectTeacherResult getSelectedTeacher() {
        return selectedTeacher;
    }

    public void setSelectedTeacher(SelectTeacherResult selectedTeacher) {
        this.selectedTeacher = selectedTeacher;
    }

    public long getProductId() {
        return productId;
    }

    public int getContentType() {
        return contentType;
    }

    public boolean isInviteCodeEnable() {
        return inviteCodeEnable;
    }

    public int getItemQuantity() {
        return itemQuantity;
    }

    /** How a bought product may be used: how long, when, where, and a hint. */
    public static class UseInfo extends BaseData {
        private String serviceLife;
        private String usePeriod;
        private String applicableArea;
        private String useHint;

        public String getServiceLife() {
            return serviceLife;
        }

        public String getUsePeriod() {
            return usePeriod;
        }

        public String getApplicableArea() {
            return applicableArea;
        }

        public String getUseHint() {
            return useHint;
        }
    }
}

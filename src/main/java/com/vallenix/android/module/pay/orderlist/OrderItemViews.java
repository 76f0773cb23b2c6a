/*
 * Fills one order line's views from a UserOrderItem, either through a generic view-holder wrapper
 * (bindOrderItemView) or a generated binding (bindOrderDetail). Both binders take the title and
 * date from the item's lecture when it has one, and otherwise from the item's own content title.
 * They then pass the teacher list and the affiliated service chips to fillTeachers and
 * fillAffiliatedItems. Those fillers set their containers' visibility, so the binders call them
 * before reading visibility to decide whether the shared teacher/price row is shown.
 */
package com.vallenix.android.module.pay.orderlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.pay.databinding.PayOrderDetailContentItemBinding;
import com.vallenix.android.ui.FbFlowLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DimenUtils;
import unnamed.IdRes2;
import unnamed.ImageLoader;
import unnamed.ListUtils2;
import unnamed.PayLayouts;
import unnamed.ViewHolderHelper;

public class OrderItemViews {
    /**
     * In simple mode the price view is hidden and the title divider is shown instead. The price
     * text is still set, and it becomes the plain canceled label when the item is canceled. A null
     * view or null item leaves everything untouched.
     */
    public static void bindOrderItemView(View convertView, UserOrderItem item, boolean simpleMode, boolean refundHint) {
        if (convertView == null) {
            return;
        }

        if (item == null) {
            return;
        }

        ViewHolderHelper helper = new ViewHolderHelper(convertView);

        // The date row is visible only for lecture items; for other items formatLectureTime
        // returns null and the hidden date view gets null text.
        helper.setText(IdRes2.title, item.getLectureSummary() != null ? item.getLectureSummary().getTitle() : item.getContentTitle())
                .setVisible(IdRes2.date, item.getLectureSummary() != null)
                .setText(IdRes2.date, formatLectureTime(item.getLectureSummary()))
                .setVisible(IdRes2.price, !simpleMode)
                .setVisible(IdRes2.title_divider_line, simpleMode)
                .setText(IdRes2.price, simpleMode && item.isCanceled() ? "已取消" : formatPrice(item.getPayFee(), item.isCanceled()));
        LinearLayout teacherList = (LinearLayout) helper.findView(IdRes2.teacher_list);
        fillTeachers(teacherList, item.getLectureSummary(), refundHint);

        FbFlowLayout productServices = (FbFlowLayout) helper.findView(IdRes2.product_services);
        fillAffiliatedItems(productServices, item.getAffiliatedItems());

        // Runs after fillTeachers has set teacher_list's visibility; placed earlier, it would read
        // the visibility left over from the previous bind.
        helper.setVisible(IdRes2.teacher_price_container, helper.findView(IdRes2.price).getVisibility() == View.VISIBLE
                || helper.findView(IdRes2.teacher_list).getVisibility() == View.VISIBLE);
    }

    /**
     * Follows the same layout rules as bindOrderItemView, with drawBackground in the simple-mode
     * role, and adds a quantity row for items without a lecture.
     */
    public static void bindOrderDetail(PayOrderDetailContentItemBinding itemBinding, UserOrderItem item,
                                       boolean drawBackground, boolean refundHint) {
        if (itemBinding == null) {
            return;
        }
        if (item == null) {
            return;
        }
        itemBinding.title.setText(item.getLectureSummary() != null ?
            item.getLectureSummary().getTitle() : item.getContentTitle());
        itemBinding.date.setVisibility(item.getLectureSummary() != null ? View.VISIBLE : View.GONE);
        itemBinding.date.setText(formatLectureTime(item.getLectureSummary()));
        itemBinding.price.setVisibility(drawBackground ? View.GONE : View.VISIBLE);
        itemBinding.titleDividerLine.setVisibility(drawBackground ? View.VISIBLE : View.GONE);
        itemBinding.price.setText(drawBackground && item.isCanceled() ? "已取消" :
            formatPrice(item.getPayFee(), item.isCanceled()));
        fillTeachers(itemBinding.teacherList, item.getLectureSummary(), refundHint);
        fillAffiliatedItems(itemBinding.productServices, item.getAffiliatedItems());

        itemBinding.teacherPriceContainer.setVisibility(
                itemBinding.price.getVisibility() == View.VISIBLE
                        || itemBinding.teacherList.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);

        //数量•价格
        if (item.getLectureSummary() != null) {
            // Lecture items hide the quantity row; for other items, a unit price of 9.9 and a
            // quantity of 3 show as "¥ 9.90" and "x 3".
            itemBinding.payItemQuantity.setVisibility(View.GONE);
        } else {
            itemBinding.payItemQuantity.setVisibility(View.VISIBLE);
            itemBinding.priceWithQuantity.setText(String.format(Locale.CHINA, "¥ %.2f", item.getUnitPrice()));
            itemBinding.quantity.setText("x " + item.getQuantity());
        }
    }

    /**
     * Returns null for a null lecture, and callers pair that with a hidden date view. Otherwise
     * both timestamps, read as epoch milliseconds, are formatted as year.month.day without zero
     * padding, joined by a hyphen, and followed by a middle dot and the class-hour count.
     */
    public static String formatLectureTime(Lecture lecture) {
        if (lecture == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy.M.d", Locale.getDefault());
        String startTime = format.format(new Date(lecture.getStartTime()));
        String endTime = format.format(new Date(lecture.getEndTime()));
        int classHours = lecture.getClassHours();
        return String.format(Locale.getDefault(), "%s-%s · %d课时", startTime, endTime, classHours);
    }

    /**
     * Splits the amount into whole and cent parts from one rounded cent count. For 12.5,
     * Math.round gives 1250, so the whole part is 1250 / 100 = 12 and the cents are 1250 % 100 =
     * 50, giving "¥ 12.50" with the cents drawn at 13sp. A canceled item also gets the grey （已取消）
     * suffix.
     */
    public static CharSequence formatPrice(float price, boolean isCanceled) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("¥ ").append(String.valueOf(Math.round(price * 100) / 100)).append(".");
        // %02d keeps single-digit cents two characters wide, so 7 becomes "07".
        spanUtils.append(String.format(new Locale("En"), "%02d", Math.round(price * 100) % 100)).setFontSize(DimenUtils.sp2px(13.0F));
        if (isCanceled) {
            spanUtils.append("（已取消）").setForegroundColor(0xff8a9095);
        }
        return spanUtils.create();
    }

    /**
     * Rebuilds the teacher row with one inflated item per teacher, and refundHint decides whether
     * each name is shown beside its avatar. With no lecture or no teachers the list is only
     * hidden: removeAllViews runs after that check, so old children stay in place.
     */
    public static void fillTeachers(LinearLayout teacherListView, Lecture lecture, boolean refundHint) {
        if (teacherListView == null) {
            return;
        }
        if (lecture == null || ListUtils2.isEmpty(lecture.getTeachers())) {
            teacherListView.setVisibility(View.GONE);
            return;
        }
        // Clearing first stops a reused list from accumulating teachers from earlier binds.
        teacherListView.removeAllViews();

        for (Teacher teacher : lecture.getTeachers()) {
            // Inflated with the list as parent but not attached, so the row gets the parent's
            // layout params; addView attaches it below.
            View teacherItem = LayoutInflater.from(teacherListView.getContext()).inflate(PayLayouts.pay_order_teacher_item, teacherListView, false);
            TextView nameView = (TextView) teacherItem.findViewById(IdRes2.name);
            ImageView avatar = (ImageView) teacherItem.findViewById(IdRes2.avatar);
            nameView.setText(teacher.getName());
            if (refundHint) {
                nameView.setVisibility(View.VISIBLE);
            } else {
                nameView.setVisibility(View.GONE);
            }
            ImageLoader.getInstance().load(avatar, teacher.getAvatar());
            teacherListView.addView(teacherItem);
        }
        teacherListView.setVisibility(View.VISIBLE);
    }

    /**
     * Adds one chip for each affiliated item that has a title and skips items with empty titles.
     * Icon-free chips are used when the list holds exactly one entry, counted before skipping.
     */
    public static void fillAffiliatedItems(FbFlowLayout productServices, List<UserOrderItem.AffiliatedItem> affiliatedItems) {
        if (productServices == null) {
            return;
        }

        if (ListUtils2.isEmpty(affiliatedItems)) {
            productServices.setVisibility(View.GONE);
            return;
        }
        productServices.removeAllViews();
        for (UserOrderItem.AffiliatedItem affiliatedItem : affiliatedItems) {
            if (TextUtils.isEmpty(affiliatedItem.getContentTitle())) {
                continue;
            }
            productServices.addView(createServiceOptionView(productServices, affiliatedItem, affiliatedItems.size() == 1));
        }
        productServices.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates one unattached service chip for the caller to add; simpleMode hides the leading
     * icon.
     */
    public static View createServiceOptionView(ViewGroup parent, UserOrderItem.AffiliatedItem item, boolean simpleMode) {
        View optionLayout = LayoutInflater.from(parent.getContext()).inflate(PayLayouts.pay_service_option_item, parent, false);
        View serviceIcon = optionLayout.findViewById(IdRes2.service_icon);
        TextView serviceTitleView = (TextView) optionLayout.findViewById(IdRes2.service_title);
        if (simpleMode) {
            serviceIcon.setVisibility(View.GONE);
        } else {
            serviceIcon.setVisibility(View.VISIBLE);
        }
        serviceTitleView.setText(item.getContentTitle());
        return optionLayout;
    }

}

/*
 * Registers the sale and payment routes: sale center, sales comments, teacher choice, points and
 * center payment, agreements, orders, coupons and gift delivery. Each call builds a new list of
 * ACTIVITY entries, all passing Integer.MAX_VALUE as the second argument. Several screens appear
 * under more than one pattern.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.business.salecenter.SaleCentersActivity;
import com.vallenix.android.business.sales_view.SalesCommentsActivity;
import com.vallenix.android.business.sales_view.group.subpage.comment.SalesCommentsActivityNew;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherActivity;
import com.vallenix.android.module.pay.activity.PointsBuyActivity;
import com.vallenix.android.module.pay.couponlist.SelectCouponGroupActivity;
import com.vallenix.android.module.pay.couponlist.UserCouponGroupActivity;
import com.vallenix.android.module.pay.huabei.SaleCenterPayActivity;
import com.vallenix.android.module.pay.orderdetail.OrderDetailActivity;
import com.vallenix.android.module.pay.orderdetail.OrderGiftExpressActivity;
import com.vallenix.android.module.pay.orderlist.FinalOrdersActivity;
import com.vallenix.android.module.pay.orderlist.OrdersActivity;
import com.vallenix.android.module.pay.payagreement.PayAgreementActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_pay implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        // The doubled backslash in the Java literal leaves :\d+ after centerId, regular-expression
        // syntax for one or more digits. The next entry names the same segment {bizName} with no
        // such suffix, and both open SaleCentersActivity.
        list.add(new RouteMeta("/sale/guide/center/{centerId:\\d+}", Integer.MAX_VALUE, SaleCentersActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/sale/guide/center/{bizName}", Integer.MAX_VALUE, SaleCentersActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/sales/comments/{typeId}/{targetId}", Integer.MAX_VALUE, SalesCommentsActivity.class, Type.ACTIVITY));
        // Inserts a fixed /new/ before the same {typeId}/{targetId} pair and targets
        // SalesCommentsActivityNew instead.
        list.add(new RouteMeta("/sales/comments/new/{typeId}/{targetId}", Integer.MAX_VALUE, SalesCommentsActivityNew.class, Type.ACTIVITY));
        list.add(new RouteMeta("/sales/group/selectTeacher", Integer.MAX_VALUE, SelectTeacherActivity.class, Type.ACTIVITY));
        // Only this points-pay pattern and the small-class agreement pattern carry {kePrefix} in
        // this list.
        list.add(new RouteMeta("/{kePrefix}/points/pay/{productId}", Integer.MAX_VALUE, PointsBuyActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/sale/center/pay", Integer.MAX_VALUE, SaleCenterPayActivity.class, Type.ACTIVITY));
        // PayAgreementActivity is reached both by this plain path and by the next pattern, which
        // carries {kePrefix} and {lectureId}.
        list.add(new RouteMeta("/pay/agreement", Integer.MAX_VALUE, PayAgreementActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/lecture/{lectureId}/smallclass/agreement", Integer.MAX_VALUE, PayAgreementActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/pay/finalOrders", Integer.MAX_VALUE, FinalOrdersActivity.class, Type.ACTIVITY));
        // /pay/orders and /logistics both open OrdersActivity.
        list.add(new RouteMeta("/pay/orders", Integer.MAX_VALUE, OrdersActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/logistics", Integer.MAX_VALUE, OrdersActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/pay/coupons", Integer.MAX_VALUE, UserCouponGroupActivity.class, Type.ACTIVITY));
        // Coupon selection goes to SelectCouponGroupActivity, a different class from the coupon
        // list under /pay/coupons.
        list.add(new RouteMeta("/pay/coupons/select", Integer.MAX_VALUE, SelectCouponGroupActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/order/gift/express", Integer.MAX_VALUE, OrderGiftExpressActivity.class, Type.ACTIVITY));
        // Order detail is a fixed path with no braced segment.
        list.add(new RouteMeta("/pay/orders/detail", Integer.MAX_VALUE, OrderDetailActivity.class, Type.ACTIVITY));
        return list;
    }
}

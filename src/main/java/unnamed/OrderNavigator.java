package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.pay.orderlist.UserOrder;

/** Opens the pages that an order leads to. */
public class OrderNavigator {

    /** The order's shipment on the logistics page; an order not shipped yet says so instead. */
    public static void showLogistics(Activity activity, DialogManager dialogManager, UserOrder order) {
        LogisticsItem logisticsInfo = order.getLogisticsInfo();
        if (logisticsInfo == null || TextUtils.isEmpty(logisticsInfo.getLogisticsUrl())) {
            ToastUtils.showShort("商品未发货，暂无物流信息");
            return;
        }
        logisticsInfo.fix();
        Router.getInstance().open(activity, new RouteRequest.Builder()
                .path("/logistics/detail")
                .param("logisticsInfo", logisticsInfo)
                .param("productSets", order.items2ProductSet())
                .build());
    }
}

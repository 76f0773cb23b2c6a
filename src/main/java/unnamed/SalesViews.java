/*
 * Builds the SalesService for the sales-view module through ServiceCreator, keyed by the sales
 * host from ApiHosts.
 */
package unnamed;

import com.vallenix.android.business.sales_view.SalesService;

/**
 * @description sales-view模块服务入口
 */
public final class SalesViews {

    public static SalesService getSalesViewService() {
        return ServiceCreator.create(getServiceKey(), SalesService.class);
    }

    public static String getServiceKey() {
        return ApiHosts.getSalesHost();
    }
}

/*
 * Shows shipment tracking as a vertical list of product entries, each carrying its tracking steps.
 * onCreate settles the logistics item, builds the list and its ProductExpressAdapter, then loads
 * once. With a logistics item, steps are fetched by its tracking URL and wrapped into a single
 * entry; without one, entries come ready-made by product set id. Both paths end in one observer
 * that hides the spinner and then either fills the adapter or swaps the list for an error or
 * not-sent message.
 */
package com.vallenix.android.module.address.logistics;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import unnamed.ViewIds6;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.address.logistics.data.LogisticsDetailKuaidi100;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressApi;
import unnamed.CollectionUtils2;
import unnamed.LayoutIds;
import io.reactivex.Observable;
import unnamed.SpaceItemDecoration;
import unnamed.StringIds;

@Route("/logistics/detail")
public class LogisticsDetailActivity extends BaseActivity {
    @BindView(ViewIds6.error_message)
    TextView errorMessageView;
    /**
     * Set by initRecyclerView; the load callbacks call setProducts on it, so it must exist before
     * loadLogistics runs.
     */
    public ProductExpressAdapter expressAdapter;
    /**
     * Chooses the data source: non-null means the query goes by its tracking URL, null means it
     * goes by productSetId.
     */
    @RequestParam
    LogisticsItem logisticsInfo;
    @BindView(ViewIds6.loading)
    ProgressBar loading;
    @RequestParam
    String productSetId;
    /**
     * Attached to the single entry built from URL tracking; the product-set query does not use it.
     */
    @RequestParam
    List<ProductExpress.ProductSet> productSets;
    @BindView(ViewIds6.recycler_list)
    RecyclerView recyclerView;

    // Wraps the raw tracking steps into a single product express entry.
    private BaseRsp<List<ProductExpress>> toExpressRsp(final BaseRsp<List<LogisticsDetailKuaidi100.DataEntity>> baseRsp) throws Exception {
        // Code and message are always copied, but data stays unset when no steps come back, and
        // onSuccess then treats that as not yet shipped.
        BaseRsp<List<ProductExpress>> baseRsp2 = new BaseRsp<>();
        baseRsp2.setCode(baseRsp.getCode());
        baseRsp2.setMsg(baseRsp.getMsg());
        if (CollectionUtils2.isNotEmpty(baseRsp.getData())) {
            ArrayList arrayList = new ArrayList();
            // All steps go into one entry; for example, a reply with 6 steps yields a one-element
            // list whose entry carries those 6 steps plus the item's company and order id.
            arrayList.add(new ProductExpress(this.logisticsInfo.getLogisticsCompany(), this.logisticsInfo.getLogisticsOrderId(), this.productSets, baseRsp.getData()));
            baseRsp2.setData(arrayList);
        }
        return baseRsp2;
    }

    public final void loadLogistics() {
        Observable observable;
        // Clears any earlier error so that a reload starts from the loading state.
        this.errorMessageView.setVisibility(View.GONE);
        this.loading.setVisibility(View.VISIBLE);
        if (this.logisticsInfo != null) {
            // map turns the raw steps into the same response type the product-set query returns,
            // so one observer serves both branches.
            observable = AddressApi.getInstance().queryLogisticsByUrl(this.logisticsInfo.getLogisticsUrl()).map(rsp -> toExpressRsp(rsp));
        } else {
            observable = AddressApi.getInstance().queryLogisticsByProductSet(this.productSetId);
        }
        observable.subscribe(new ApiObserverNew<BaseRsp<List<ProductExpress>>>() {
            @Override
            public void onFailed(Throwable th) {
                // The spinner is hidden on failure too, and the list is replaced by the
                // query-error message.
                LogisticsDetailActivity.this.loading.setVisibility(View.GONE);
                LogisticsDetailActivity logisticsDetailActivity = LogisticsDetailActivity.this;
                LogisticsDetailActivity.showErrorMessage(logisticsDetailActivity, StringIds.logistics_detail_query_error);
            }

            @Override
            public void onSuccess(BaseRsp<List<ProductExpress>> baseRsp) {
                LogisticsDetailActivity.this.loading.setVisibility(View.GONE);
                // Null and empty data both end here: the not-sent tip replaces the list and the
                // adapter is emptied; setProducts(null) gives a count of zero, so its single-item
                // step is skipped.
                if (CollectionUtils2.isEmpty(baseRsp.getData())) {
                    LogisticsDetailActivity logisticsDetailActivity = LogisticsDetailActivity.this;
                    LogisticsDetailActivity.showErrorMessage(logisticsDetailActivity, StringIds.logistics_detail_not_send_tip);
                    LogisticsDetailActivity.this.expressAdapter.setProducts(null);
                    return;
                }
                // Shows the list again, since showError may have hidden it during an earlier load.
                LogisticsDetailActivity.this.recyclerView.setVisibility(View.VISIBLE);
                LogisticsDetailActivity.this.expressAdapter.setProducts(baseRsp.getData());
            }
        });
    }

    /**
     * i is a string resource id; the list is hidden so that only the message shows.
     */
    public final void showError(int i) {
        this.recyclerView.setVisibility(View.GONE);
        this.errorMessageView.setVisibility(View.VISIBLE);
        this.errorMessageView.setText(i);
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.activity_logistics_detail;
    }

    public final void initRecyclerView() {
        // Orientation 1 is vertical, and the list is not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ProductExpressAdapter productExpressAdapter = new ProductExpressAdapter();
        this.expressAdapter = productExpressAdapter;
        this.recyclerView.setAdapter(productExpressAdapter);
        this.recyclerView.addItemDecoration(new SpaceItemDecoration(-10, 1));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Falls back to the 'data' parcelable extra when no logistics item arrived as a request
        // parameter; this must run before loadLogistics, which branches on it.
        if (this.logisticsInfo == null) {
            this.logisticsInfo = (LogisticsItem) getIntent().getParcelableExtra("data");
        }
        initRecyclerView();
        loadLogistics();
    }

    /**
     * Static entry point that the anonymous observer uses to reach showError.
     */
    public static void showErrorMessage(LogisticsDetailActivity logisticsDetailActivity, int i) {
        logisticsDetailActivity.showError(i);
    }
}

/*
 * Page for exchanging points for one product. The route supplies the product, its point price, the
 * success message and whether a delivery address is needed. On creation it fills the product and
 * price views and, when an address is needed, fetches the user's address. It then shows either an
 * add-address entry or the address details. Paying creates an order for one item and shows a
 * result dialog for success or for a server error message. Address screens opened with request
 * code 11 report back through onActivityResult, which replaces or clears the address and redraws
 * the area.
 */
package com.vallenix.android.module.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import unnamed.IdRes2;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

import unnamed.AddressApi;
import unnamed.PayLayouts;
import unnamed.PayOrderApi;
import unnamed.PayOrderObserver;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StringUtils;

@Route({"/{kePrefix}/points/pay/{productId}"})
public class PointsBuyActivity extends BaseActivity {
    @PathVariable
    private String kePrefix;

    @PathVariable
    private long productId;

    @RequestParam
    private String productName;

    @RequestParam
    private String dialogText;

    @RequestParam
    private boolean needAddress;

    @RequestParam
    private double points;

    @BindView(IdRes2.pay_address_area)
    ViewGroup addressArea;

    @BindView(IdRes2.address_add)
    ViewGroup addAddressView;

    @BindView(IdRes2.address_detail_area)
    ViewGroup addressDetailArea;

    @BindView(IdRes2.address_name_and_phone)
    TextView addressNameAndPhoneView;

    @BindView(IdRes2.address_detail)
    TextView addressDetailView;

    @BindView(IdRes2.pay_product_name)
    TextView productNameView;

    @BindView(IdRes2.pay_product_money)
    TextView productMoneyView;

    @BindView(IdRes2.pay_total_money)
    TextView totalMoneyView;

    @BindView(IdRes2.pay_btn)
    TextView btnPay;

    // Null until the fetch succeeds with data, and set back to null when the address screen
    // returns result code 1000.
    public Address address;

    // Set in the fetch's onFinish; refreshAddressView keeps the area hidden until then.
    public boolean addressLoaded = false;

    // onSuccess only stores the data. Drawing happens in onFinish, after the loading dialog is
    // dismissed and the loaded flag is set.
    public final void loadAddress() {
        getDialogManager().showLoading(this, "");
        AddressApi.getInstance().fetchAddress().subscribe(new ApiObserverNew<BaseRsp<Address>>() {
            @Override
            public void onFinish() {
                addressLoaded = true;
                getDialogManager().dismissLoading();
                refreshAddressView();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(BaseRsp<Address> rsp) {
                // A null data value is drawn as the add-address entry.
                address = rsp.getData();
            }
        });
    }

    // Result dialog that reads the outcome from pay.succ and the message from pay.message in
    // onCreate. The title follows the outcome, and the negative label is null.
    public static class PayResultDialog extends FbAlertDialogFragment {
        public boolean succeeded;
        public String message;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Arguments must be set, as showPayResult does, or getArguments returns null here.
            this.succeeded = this.getArguments().getBoolean("pay.succ");
            this.message = this.getArguments().getString("pay.message");
        }

        @Override
        public CharSequence getMessage() {
            return this.message;
        }

        @Override
        public CharSequence getNegativeButtonLabel() {
            return null;
        }

        @Override
        public CharSequence getPositiveButtonLabel() {
            return "知道了";
        }

        @Override
        public String getTitle() {
            return this.succeeded ? "兑换成功" : "兑换失败";
        }
    }

    // Runs once from onCreate and expects the bound views to be set. When no address is needed the
    // area stays hidden; otherwise the fetch starts here and the area is redrawn when it ends.
    public void initViews() {
        addressArea.setVisibility(needAddress ? View.VISIBLE : View.GONE);
        if (needAddress) {
            loadAddress();
        }

        productNameView.setText(productName);
        // The pattern #.# keeps at most one decimal and drops a zero fraction. For example, 120.0
        // shows as 120 and 12.34 as 12.3.
        String moneyText = new DecimalFormat("#.#").format(points);
        productMoneyView.setText(moneyText);
        totalMoneyView.setText(moneyText);

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayClick();
            }
        });

        addAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both address screens use request code 11, which onActivityResult handles; the
                // add entry opens the editor with mode 1.
                RouteRequest.Builder builder = new RouteRequest.Builder()
                        .path("/user/address/edit").extra("mode", 1).requestCode(11);
                Router.getInstance().route(getActivity2(), builder.build());
            }
        });

        addressDetailArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail area is made visible only in the branch where address is non-null, so
                // its id comes from a loaded address.
                RouteRequest.Builder builder = new RouteRequest.Builder()
                        .path("/user/address/list").extra("mode", 2).extra("addressId", address.getId()).requestCode(11);
                Router.getInstance().route(getActivity2(), builder.build());
            }
        });
    }

    // Hides the area until an address is needed and the fetch has ended. After that it shows
    // either the add entry or the detail views.
    public final void refreshAddressView() {
        if (needAddress && addressLoaded) {
            addressArea.setVisibility(View.VISIBLE);
            if (address == null) {
                addAddressView.setVisibility(View.VISIBLE);
                addressDetailArea.setVisibility(View.GONE);
            } else {
                addAddressView.setVisibility(View.GONE);
                addressDetailArea.setVisibility(View.VISIBLE);
                // Name and phone, and each address part below, are separated by four spaces.
                String name = address.getName() + "    " + address.getPhone();
                addressNameAndPhoneView.setText(name);
                // Empty parts are skipped, but the separator is added before city, county and
                // street even when the province is empty. So an empty province with city X gives
                // four spaces, then X.
                String detail = "";
                if (!StringUtils.isEmpty(address.getProvince())) {
                    detail = detail + address.getProvince();
                }
                if (!StringUtils.isEmpty(address.getCity())) {
                    detail = detail + "    "+ address.getCity();
                }
                if (!StringUtils.isEmpty(address.getCounty())) {
                    detail = detail + "    "+ address.getCounty();
                }
                if (!StringUtils.isEmpty(address.getAddress())) {
                    detail = detail + "    "+ address.getAddress();
                }
                addressDetailView.setText(detail);
            }
        } else {
            addressArea.setVisibility(View.GONE);
        }
    }

    // Builds an order with one item: content type 9, this product, quantity 1. The address id is
    // attached only when an address is needed and one is loaded.
    public final void onPayClick() {
        final RequestOrder order = new RequestOrder();
        RequestOrder.Item item = new RequestOrder.Item();
        item.setContentType(9);
        item.setProductId(productId);
        item.setQuantity(1);
        List<RequestOrder.Item> items = new LinkedList<>();
        items.add(item);
        order.setContents(items);
        if (needAddress && address != null) {
            order.setUserAddressId(address.getId());
        }

        // Success shows the route's dialogText. An error shows a dialog only for an
        // ApiRspContentException with a non-empty message; other errors get only the base
        // observer's handling.
        PayOrderApi.createOrder(order, kePrefix).subscribe(new PayOrderObserver<PayOrder>() {
            @Override
            public void onNext(PayOrder result) {
                super.onNext(result);
                showPayResult(true, dialogText);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ApiRspContentException) {
                    String message = ((ApiRspContentException)e).getMessage();
                    if (!StringUtils.isEmpty(message)) {
                        showPayResult(false, message);
                    }
                }
            }
        });
    }

    // These keys must match the ones PayResultDialog reads in onCreate.
    public final void showPayResult(boolean success, String message) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay.succ", success);
        bundle.putString("pay.message", message);
        this.pageController.showDialog(PayResultDialog.class, bundle);
    }

    // For code 11, an OK result with a non-null address extra replaces the address and redraws.
    // Result 1000 clears the address and redraws. Any other result code is ignored but still
    // counts as handled, so super is skipped. Other request codes go to super.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        switch (requestCode) {
            case 11:
                if (RESULT_OK == resultCode) {
                    address = data.getParcelableExtra("address");
                    if (address != null) {
                        refreshAddressView();
                    }
                } else if (1000 == resultCode) {
                    address = null;
                    refreshAddressView();
                }
                handled = true;
                break;
        }

        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews relies on the views being bound by this point.
        initViews();
    }

    @Override
    public int getContentLayoutId() {
        return PayLayouts.pay_points;
    }
}

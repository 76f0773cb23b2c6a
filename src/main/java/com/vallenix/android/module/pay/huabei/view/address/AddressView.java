/*
 * Shows the pay page's delivery address as either a filled card (name with phone, plus the joined
 * address text) or an "add address" area when there is none. initView inflates the layout and
 * binds the four view fields, so it must run before bindAddress touches them. Each bindAddress
 * call picks which area is visible and rewires the whole view's click to open the address editor
 * or the address list. Both routes use request code 610, which AddressViewRender.onActivityResult
 * picks up once the host forwards its results.
 */
package com.vallenix.android.module.pay.huabei.view.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.address.data.Address;

import unnamed.ActivityUtils2;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StringUtils;

public class AddressView extends FbLinearLayout {

    @BindView(IdRes2.pay_address_detail_area)
    ViewGroup addressArea;
    @BindView(IdRes2.address_name_and_phone)
    TextView nameAndPhoneView;
    @BindView(IdRes2.address_detail)
    TextView addressView;
    @BindView(IdRes2.pay_address_add_area)
    ViewGroup addressAddView;

    public AddressView(final Context context) {
        super(context);
    }

    public AddressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressView(final Context context, final AttributeSet attrs,
                       final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Joins the non-empty parts in order province, city, county, detail, putting four spaces
     * before every part after the province. A null address gives "". With an empty province, city
     * "A" and detail "B" the result is "    A    B".
     */
    public static String getAddressText(Address address) {
        if (address == null) {
            return "";
        } else {
            String str = "";
            if (!StringUtils.isEmpty(address.getProvince())) {
                str += address.getProvince();
            }
            if (!StringUtils.isEmpty(address.getCity())) {
                str += "    " + address.getCity();
            }
            if (!StringUtils.isEmpty(address.getCounty())) {
                str += "    " + address.getCounty();
            }
            if (!StringUtils.isEmpty(address.getAddress())) {
                str += "    " + address.getAddress();
            }
            return str;
        }
    }

    /**
     * Opens the address editor in mode 1 for a new address. The chosen address comes back as an
     * activity result under request code 610.
     */
    private void onAddClick(View view) {
        RouteRequest request = new RouteRequest.Builder()
                .path("/user/address/edit")
                .extra("mode", 1).requestCode(610).build();
        Router.getInstance().open(ActivityUtils2.findActivity(this), request);
    }

    /**
     * Only wired from the non-null branch of bindAddress, so address is never null here. Opens the
     * list in mode 2 and passes the current address id.
     */
    private void onAddressListClick(Address address, View view) {
        RouteRequest request = new RouteRequest.Builder()
                .path("/user/address/list")
                .extra("mode", 2)
                .extra("addressId", address.getId())
                .requestCode(610).build();
        Router.getInstance().open(ActivityUtils2.findActivity(this), request);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Attaching to this view makes the layout's children its children. ButterKnife.bind must
        // follow, because the generated binding looks the ids up in that inflated tree.
        LayoutInflater.from(context).inflate(PayLayouts.lecture_pay_address_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Each call replaces the click listener, so a tap always follows the most recently bound
     * state. Null shows the add area and routes to the editor.
     */
    public void bindAddress(Address address) {
        if (address == null) {
            this.addressArea.setVisibility(View.GONE);
            this.addressAddView.setVisibility(View.VISIBLE);
            this.setOnClickListener(view -> onAddClick(view));
        } else {
            this.nameAndPhoneView.setText(address.getName() + "    " + address.getPhone());
            this.addressView.setText(getAddressText(address));
            this.addressArea.setVisibility(View.VISIBLE);
            this.addressAddView.setVisibility(View.GONE);
            this.setOnClickListener(view -> onAddressListClick(address, view));
        }
    }
}

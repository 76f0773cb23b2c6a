/*
 * Lets the user create or edit an address and save it through AddressApi. onCreate shows a loading
 * dialog and waits for CityListParser to load region data. Only then does onRegionsLoaded wire the
 * listeners, build the three spinners and fill the form; if loading failed, it closes the screen
 * instead. The province, city and county spinners cascade: a choice at one level rebuilds the
 * lists below it from RegionRepository and writes the chosen names into address, which every step
 * shares. mode picks the path: 1 adds, any other value updates, and 2 also allows deletion.
 */
package com.vallenix.android.module.address.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.address.R;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.address.db.Place;
import com.vallenix.android.module.address.logic.CityListParser;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.AccountManager;
import unnamed.AddressApi;
import unnamed.FormUtils;
import unnamed.RegionRepository;
import unnamed.StatsLogger;
import unnamed.StringUtils;

@Route("/user/address/edit")
public class AddressEditActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.address_item_name)
    EditText nameView;
    @BindView(R.id.address_item_phone)
    EditText phoneView;
    @BindView(R.id.as_default_address)
    Switch asDefaultAddress;
    @BindView(R.id.address_item_street)
    EditText streetView;
    @BindView(R.id.address_submit)
    View saveBtn;
    @BindView(R.id.addressProvince)
    Spinner provinceSelectView;
    @BindView(R.id.addressCity)
    Spinner citySelectView;
    @BindView(R.id.addressCountry)
    Spinner countrySelectView;
    /**
     * Supplied by the router; when it is null, onCreate creates an empty one. After a successful
     * add it is replaced by the server's copy and returned to the caller.
     */
    @RequestParam
    private Address address;
    /**
     * With 1, the title bar's right button is hidden and submit calls add; 2 enables delete; any
     * other value saves through update.
     */
    @RequestParam
    private int mode = 1;
    /**
     * The current Place at each level; collectForm reads these, not the spinners, when filling the
     * address.
     */
    private Place selectedProvince;
    private Place selectedCity;
    private Place selectedCounty;
    /**
     * Places behind each spinner, index-aligned with the names in the matching adapter, so a
     * spinner position maps directly to a Place.
     */
    private List<Place> provinces = new ArrayList<>();
    private List<Place> cities = new ArrayList<>();
    private List<Place> counties = new ArrayList<>();
    private ArrayAdapter<String> provinceAdapter;
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> countryAdapter;
    /**
     * While true, the province and city listeners ignore selection events, so setup code can set
     * the spinners without cascading. Only the county listener clears it, after its first
     * callback, which it also ignores.
     */
    private boolean ignoreSelection = true;

    /**
     * The user cannot turn the switch off: unchecking shows a toast and checks it again, and the
     * resulting event arrives with checked true and does nothing.
     */
    private void onDefaultAddressToggled(CompoundButton item, boolean checked) {
        if (!checked) {
            ToastUtils.showShort("请设置其它地址为默认地址");
            asDefaultAddress.setChecked(true);
        }
    }

    /**
     * Returns Unit for the Kotlin caller. initListeners must run before bindAddressData, because
     * the update*Picker methods called there use the adapters it creates.
     */
    private Unit onRegionsLoaded(Boolean success) {
        getDialogManager().dismissLoading();
        if (success) {
            initListeners();
            bindAddressData();
        } else {
            ToastUtils.showShort("获取地区列表失败");
            finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the address back under "address" with RESULT_OK; after an add, this is the object
     * returned by the server.
     */
    private void onSaveSucceeded() {
        ToastUtils.showShort(R.string.save_succ);
        Intent intent = new Intent();
        intent.putExtra("address", address);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void setAddress(Address value) {
        address = value;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.address_edit;
    }

    /**
     * The right button shows for every mode except 1.
     */
    private void refreshTitleBar() {
        titleBar.setRightVisible(1 != mode);
    }

    private void initListeners() {
        // Acts only in mode 2; in that mode fillForm later replaces this listener with one that
        // deletes without logging the event.
        titleBar.setRightClickListener(new TitleBar.Listener() {

            @Override
            public void onClick() {
                if (2 == mode) {
                    deleteAddress();
                    StatsLogger.instance().logEvent(getBaseContext(), "fb_address_edit_delete");
                }
            }
        });

        asDefaultAddress.setOnCheckedChangeListener((item, checked) -> onDefaultAddressToggled(item, checked));

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
                StatsLogger.instance().logEvent(getBaseContext(), "fb_address_edit_save");
            }
        });

        // Province comes first: it fills provinces, which the city step falls back to.
        initProvincePicker();
        initCityPicker();
        initCountryPicker();
    }

    /**
     * A successful delete closes the screen with result code 1000 instead of RESULT_OK; a failed
     * delete keeps the screen open.
     */
    private void deleteAddress() {
        getDialogManager().showLoading(getActivity(), getString(R.string.deleting));
        AddressApi.instance().delete(address.getId()).subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
            @Override
            public void onSuccess(BaseRsp<Boolean> rsp) {
                getDialogManager().dismissLoading();
                setResult(1000);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                getDialogManager().dismissLoading();
                ToastUtils.showShort(R.string.delete_fail);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (address == null) {
            address = new Address();
        }
        // The dialog stays up until onRegionsLoaded dismisses it.
        getDialogManager().showLoading(getActivity(), null);
        CityListParser.INSTANCE.load(this, this::onRegionsLoaded);
    }

    private void initCityPicker() {
        // The adapter starts empty; updateCityPicker fills it.
        cities = new ArrayList<>();
        cityAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySelectView.setAdapter(cityAdapter);
        citySelectView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new city rebuilds only the county list; the name is written into address first
                // because updateCountryPicker looks the city up by it.
                if (!ignoreSelection) {
                    selectedCity = cities.get(position);
                    address.setCity(selectedCity.getName());
                    updateCountryPicker();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initCountryPicker() {
        counties = new ArrayList<>();
        countryAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item);
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySelectView.setAdapter(countryAdapter);

        countrySelectView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!ignoreSelection) {
                    selectedCounty = counties.get(position);
                    address.setCounty(selectedCounty.getName());
                }
                // Cleared on every call, including the first, so only the first county callback is
                // skipped, and later events at every level are handled.
                ignoreSelection = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initProvincePicker() {
        provinces = RegionRepository.instance().getProvinces();
        ArrayList<String> provinceNames = placeNames(provinces);
        provinceAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        provinceAdapter.addAll(provinceNames);
        provinceSelectView.setAdapter(provinceAdapter);

        provinceSelectView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!ignoreSelection) {
                    selectedProvince = provinces.get(position);
                    address.setProvince(selectedProvince.getName());
                    // Cities are rebuilt before counties: updateCityPicker writes the new city
                    // name into address, and updateCountryPicker looks up the city by that name.
                    updateCityPicker();
                    updateCountryPicker();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void bindAddressData() {
        refreshTitleBar();
        fillForm();
    }

    private void fillForm() {
        if (address == null) {
            return;
        }
        // In mode 2, the right button is labelled delete and its listener is replaced.
        if (2 == mode) {
            titleBar.setRightText(getString(R.string.delete));
            titleBar.setRightClickListener(new TitleBar.Listener() {
                @Override
                public void onClick() {
                    deleteAddress();
                }
            });
        }
        nameView.setText(address.getName());
        phoneView.setText(address.getPhone());
        streetView.setText(address.getAddress());
        // Order matters: each picker finds its parent by the name the previous picker wrote back
        // into address.
        updateProvincePicker();
        updateCityPicker();
        updateCountryPicker();
        asDefaultAddress.setChecked(address.isDefaultAddress());
    }

    private void updateCityPicker() {
        // Finds the parent by the saved province name and falls back to the first province, which
        // requires provinces to be non-empty.
        Place province = RegionRepository.instance().findProvince(address.getProvince());
        if (province == null) {
            province = provinces.get(0);
        }
        cities = RegionRepository.instance().getCities(province.getId());
        if (cities == null) {
            cities = new ArrayList<>();
        }
        if (cities.size() == 0) {
            // no sub-level: the province itself is offered as the city
            cities.add(province);
        }
        cityAdapter.clear();
        cityAdapter.addAll(placeNames(cities));
        cityAdapter.notifyDataSetChanged();
        // An empty name, or one not in the list, selects index 0, and that city's name then
        // overwrites address, so after this call address matches the spinner.
        int cityIndex = indexOfPlace(cities, address.getCity());
        citySelectView.setSelection(cityIndex);
        selectedCity = cities.get(cityIndex);
        address.setCity(selectedCity.getName());
    }

    private void updateCountryPicker() {
        // The same scheme as updateCityPicker, one level down; when a city has no counties, the
        // city itself is offered.
        Place city = RegionRepository.instance().findCity(address.getCity());
        if (city == null) {
            city = cities.get(0);
        }
        counties = RegionRepository.instance().getCounties(city.getId());
        if (counties == null) {
            counties = new ArrayList<>();
        }
        if (counties.size() == 0) {
            counties.add(city);
        }
        countryAdapter.clear();
        countryAdapter.addAll(placeNames(counties));
        countryAdapter.notifyDataSetChanged();
        int countryIndex = indexOfPlace(counties, address.getCounty());
        countrySelectView.setSelection(countryIndex);
        selectedCounty = counties.get(countryIndex);
        address.setCounty(selectedCounty.getName());
    }

    private void updateProvincePicker() {
        int provinceIndex = indexOfPlace(provinces, address.getProvince());
        provinceSelectView.setSelection(provinceIndex);
        selectedProvince = provinces.get(provinceIndex);
        address.setProvince(selectedProvince.getName());
    }

    /**
     * Matches names case-insensitively; for names "A" and "b", a lookup of "B" gives 1, while "c"
     * or an empty name gives 0.
     */
    private int indexOfPlace(List<Place> places, String name) {
        if (StringUtils.isEmpty(name)) {
            return 0; // default first position
        }
        for (int i = 0; i < places.size(); i++) {
            if (places.get(i).getName().equalsIgnoreCase(name)) {
                return i;
            }
        }
        return 0; // default first position
    }

    /**
     * Keeps list order so that adapter positions line up with the Place list.
     */
    private ArrayList<String> placeNames(List<Place> places) {
        ArrayList<String> placeNames = new ArrayList<>();
        for (Place place : places) {
            placeNames.add(place.getName());
        }
        return placeNames;
    }

    private void submit() {
        if (!collectForm()) {
            ToastUtils.showShort(R.string.address_edit_illegal);
            return;
        }
        getDialogManager().showLoading(getActivity(), getString(R.string.saving));
        // Add sends the whole address and keeps the server's returned copy; a response without
        // data counts as a failure, and its message is shown.
        if (1 == mode) {
            AddressApi.instance().add(AddressApi.toRequestBody(address)).subscribe(new ApiObserverNew<BaseRsp<Address>>() {
                @Override
                public void onSuccess(BaseRsp<Address> rsp) {
                    if (rsp.getData() != null) {
                        setAddress(rsp.getData());
                        onSaveSucceeded();
                    } else {
                        showSaveError(rsp.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // The dialog shown above is dismissed here rather than in onSuccess or
                    // onError.
                    hideLoading();
                }
            });
        } else {
            // The set-default request is sent before the update and is not awaited; its outcome
            // does not affect whether the save is reported.
            setAsDefault(address.getId());
            AddressApi.instance().update(address.getId(), AddressApi.toRequestBody(address)).subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
                @Override
                public void onSuccess(BaseRsp<Boolean> rsp) {
                    onSaveSucceeded();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showSaveFailure();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    hideLoading();
                }
            });
        }
    }

    /**
     * Sends a request only when the switch is on, and ignores the response.
     */
    private void setAsDefault(long id) {
        if (asDefaultAddress.isChecked()) {
            AddressApi.instance().setDefault(id).subscribe(new ApiObserverNew<BaseRsp<String>>() {
                @Override
                public void onSuccess(BaseRsp<String> rsp) {
                }
            });
        }
    }

    private void hideLoading() {
        getDialogManager().dismissLoading();
    }

    private void showSaveFailure() {
        showSaveError(getString(R.string.save_fail));
    }

    private void showSaveError(String msg) {
        // An empty server message falls back to the generic save-failed text.
        if (StringUtils.isEmpty(msg)) {
            msg = getString(R.string.save_fail);
        }
        ToastUtils.showShort(msg);
    }

    /**
     * Checks name, phone and street in that order and focuses the first field that fails; address
     * is changed only after all three checks pass.
     */
    private boolean collectForm() {
        if (!FormUtils.checkNotEmpty(nameView)) {
            nameView.requestFocus();
            return false;
        }
        if (!FormUtils.checkPhone(phoneView)) {
            phoneView.requestFocus();
            return false;
        }
        if (!FormUtils.checkNotEmpty(streetView)) {
            streetView.requestFocus();
            return false;
        }
        if (address == null) {
            address = new Address();
        }
        // A level is saved only when its Place has the type expected for it (1, 2 or 3); otherwise
        // the field is sent as null. So a province repeated in the city list leaves city null
        // unless its type is 2.
        if (selectedProvince != null && 1 == selectedProvince.getType()) {
            address.setProvince(selectedProvince.getName());
        } else {
            address.setProvince(null);
        }
        if (selectedCity != null && 2 == selectedCity.getType()) {
            address.setCity(selectedCity.getName());
        } else {
            address.setCity(null);
        }
        if (selectedCounty != null && 3 == selectedCounty.getType()) {
            address.setCounty(selectedCounty.getName());
        } else {
            address.setCounty(null);
        }
        // The user id comes from the current account, not from the incoming address.
        address.setUserId(AccountManager.instance().getUserId());
        address.setName(FormUtils.getText(nameView));
        address.setPhone(FormUtils.getText(phoneView));
        address.setAddress(FormUtils.getText(streetView));
        address.setDefaultAddress(asDefaultAddress.isChecked());
        return true;
    }

}

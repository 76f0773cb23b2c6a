/*
 * Connects AddressEditActivity to its layout. The constructor looks up each required view by id
 * and assigns it to the matching activity field, and unbind clears those fields again. The binding
 * keeps the activity in target until unbind, which can succeed only once.
 */
package com.vallenix.android.module.address.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.address.R;

import butterknife.internal.Utils;

/** View binding for {@link AddressEditActivity}. */
public class AddressEditActivity_ViewBinding implements Unbinder {

    /** 目标. */
    public AddressEditActivity target;

    /**
     * Looks up the views in {@code source} and assigns them to the fields of {@code target}.
     *
     * @param target The activity whose fields are bound.
     * @param source The root view to search.
     */
    @UiThread
    public AddressEditActivity_ViewBinding(AddressEditActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong class;
        // the quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.address_item_name, "field 'nameView'", EditText.class);
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.address_item_phone, "field 'phoneView'", EditText.class);
        target.streetView = Utils.findRequiredViewAsType(source, R.id.address_item_street, "field 'streetView'", EditText.class);
        // saveBtn is declared as a plain View, so no class check is needed.
        target.saveBtn = Utils.findRequiredView(source, R.id.address_submit, "field 'saveBtn'");
        target.provinceSelectView = Utils.findRequiredViewAsType(source, R.id.addressProvince, "field 'provinceSelectView'", Spinner.class);
        target.citySelectView = Utils.findRequiredViewAsType(source, R.id.addressCity, "field 'citySelectView'", Spinner.class);
        target.countrySelectView = Utils.findRequiredViewAsType(source, R.id.addressCountry, "field 'countrySelectView'", Spinner.class);
        target.asDefaultAddress = Utils.findRequiredViewAsType(source, R.id.as_default_address, "field 'asDefaultAddress'", Switch.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws.
        AddressEditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        // After this, the activity's view fields are null and must not be used.
        target.titleBar = null;
        target.nameView = null;
        target.phoneView = null;
        target.streetView = null;
        target.saveBtn = null;
        target.provinceSelectView = null;
        target.citySelectView = null;
        target.countrySelectView = null;
        target.asDefaultAddress = null;
    }
}

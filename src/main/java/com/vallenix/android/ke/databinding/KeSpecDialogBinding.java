/*
 * Binds the spec selection dialog from LayoutIds5.ke_spec_dialog. Inside a FrameLayout root it
 * holds buy actions, a close icon, price and sale text, two RecyclerViews for services and specs,
 * an SVGA animation view and a title. bind checks eleven children under the root in field order,
 * casting each found view to its field type, and takes the root itself as the spec panel. The
 * constructor runs only when every lookup succeeds; the first null makes bind throw with that id's
 * resource name.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class KeSpecDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Cast to TextView in bind, like buyWithGroupon below, so a view of another class under buy
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final TextView buy;
    @NonNull
    public final TextView buyWithGroupon;
    @NonNull
    public final ImageView close;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView saleInfo;
    /**
     * services and specs are separate RecyclerView instances found under different ids, and the
     * binding sets up neither of them.
     */
    @NonNull
    public final RecyclerView services;
    @NonNull
    public final ConstraintLayout specContainer;
    /**
     * The same FrameLayout as rootView, because bind casts the root once and passes it for both.
     */
    @NonNull
    public final FrameLayout specPanel;
    @NonNull
    public final RecyclerView specs;
    /**
     * Typed as SVGAImageView from the svgaplayer library, so the view under the svga id must be
     * that class or bind fails on the cast.
     */
    @NonNull
    public final SVGAImageView svga;
    @NonNull
    public final TextView title;

    public KeSpecDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView buy, @NonNull TextView buyWithGroupon,
                                @NonNull ImageView close, @NonNull View divider, @NonNull TextView price, @NonNull TextView saleInfo,
                                @NonNull RecyclerView services, @NonNull ConstraintLayout specContainer, @NonNull FrameLayout specPanel,
                                @NonNull RecyclerView specs, @NonNull SVGAImageView svga, @NonNull TextView title) {
        this.rootView = rootView;
        this.buy = buy;
        this.buyWithGroupon = buyWithGroupon;
        this.close = close;
        this.divider = divider;
        this.price = price;
        this.saleInfo = saleInfo;
        this.services = services;
        this.specContainer = specContainer;
        this.specPanel = specPanel;
        this.specs = specs;
        this.svga = svga;
        this.title = title;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeSpecDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSpecDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds5.ke_spec_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSpecDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // The order of lookups decides which view is reported when several are absent, and buy
            // is checked first.
            id = ViewIds6.buy;
            TextView buy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buy != null) {
                id = ViewIds6.buy_with_groupon;
                TextView buyWithGroupon = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (buyWithGroupon != null) {
                    id = ViewIds6.close;
                    ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (close != null) {
                        id = ViewIds6.divider;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            id = ViewIds6.price;
                            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (price != null) {
                                id = ViewIds6.sale_info;
                                TextView saleInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (saleInfo != null) {
                                    id = ViewIds6.services;
                                    RecyclerView services = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (services != null) {
                                        id = ViewIds6.spec_container;
                                        ConstraintLayout specContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (specContainer != null) {
                                            // The spec panel is the root, so it is cast rather
                                            // than looked up. id is left at spec_container because
                                            // this step cannot fail.
                                            FrameLayout specPanel = (FrameLayout) rootView;
                                            id = ViewIds6.specs;
                                            RecyclerView specs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (specs != null) {
                                                id = ViewIds6.svga;
                                                SVGAImageView svga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (svga != null) {
                                                    id = ViewIds6.title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (title != null) {
                                                        // specPanel fills both the root slot and the
                                                        // specPanel slot; the other eleven arguments are the
                                                        // checked children in field order.
                                                        return new KeSpecDialogBinding(specPanel, buy, buyWithGroupon, close,
                                                                divider, price, saleInfo, services, specContainer, specPanel, specs, svga, title);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only a null lookup reaches this break, since every complete chain returns from the
            // innermost if.
            break missingId;
        }
        // id names the first lookup that returned null. For example, if price is absent, the
        // checks for buy, buy_with_groupon, close and divider pass, id equals ViewIds6.price, and
        // the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

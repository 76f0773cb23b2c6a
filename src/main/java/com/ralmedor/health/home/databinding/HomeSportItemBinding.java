/*
 * Binds one sport tile whose root is a ShadowConstraintLayout, exposing two ImageViews and three
 * TextViews. HomeSportBinding calls bind on three included tile views, and the tile can also be
 * inflated on its own from home_sport_item. bind checks five ids in order and builds the binding
 * only when every one is found. The root's class is checked by a cast at the end.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.ResourceIds;
import unnamed.ResourceLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeSportItemBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView sectionIcon;
    @NonNull
    public final TextView sectionText;
    @NonNull
    public final ImageView sportImage;
    @NonNull
    public final TextView sportUnit;
    @NonNull
    public final TextView sportValue;

    public HomeSportItemBinding(@NonNull ShadowConstraintLayout rootView, @NonNull ImageView sectionIcon, @NonNull TextView sectionText, @NonNull ImageView sportImage, @NonNull TextView sportUnit, @NonNull TextView sportValue) {
        this.rootView = rootView;
        this.sectionIcon = sectionIcon;
        this.sectionText = sectionText;
        this.sportImage = sportImage;
        this.sportUnit = sportUnit;
        this.sportValue = sportValue;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Callers that embed this tile pass the included view as rootView, so the lookups search only
     * that tile's subtree. The root's own id is never matched, because findChildViewById looks
     * only at descendants.
     */
    @NonNull
    public static HomeSportItemBinding bind(@NonNull View rootView) {
        int id;
        // If several children are missing, the first in lookup order is reported. For example,
        // with both sport_unit and sport_value absent, the break happens while id is sport_unit.
        missingId: {
            id = ResourceIds.section_icon;
            ImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (sectionIcon == null) {
                break missingId;
            }

            id = ResourceIds.section_text;
            TextView sectionText = ViewBindings.findChildViewById(rootView, id);
            if (sectionText == null) {
                break missingId;
            }

            id = ResourceIds.sport_image;
            // The result is assigned to an ImageView local, so a view with this id of another
            // class throws ClassCastException at this point.
            ImageView sportImage = ViewBindings.findChildViewById(rootView, id);
            if (sportImage == null) {
                break missingId;
            }

            id = ResourceIds.sport_unit;
            TextView sportUnit = ViewBindings.findChildViewById(rootView, id);
            if (sportUnit == null) {
                break missingId;
            }

            id = ResourceIds.sport_value;
            TextView sportValue = ViewBindings.findChildViewById(rootView, id);
            if (sportValue == null) {
                break missingId;
            }

            // The cast requires a ShadowConstraintLayout root. A view with matching child ids but
            // a different root class fails here with ClassCastException.
            return new HomeSportItemBinding((ShadowConstraintLayout) rootView, sectionIcon, sectionText, sportImage, sportUnit, sportValue);
        }
        // Reached only by break. The resource name makes the error readable even when bind was
        // called from HomeSportBinding for an embedded tile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeSportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tile is inflated detached so that it is the view returned and bound. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(ResourceLayouts.home_sport_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the vip_know_member layout. inflate builds the view tree, and bind looks up the five
 * required child views by id and wraps them with the FrameLayout root. If any child is absent,
 * bind throws NullPointerException naming the first id it could not find.
 */
package com.vallenix.android.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

/**
 * This class holds simple references of the views which have ids in the
 * layout files.
 */
public final class VipKnowMemberBinding implements ViewBinding {

    /**
     * The underlying View
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ShadowButton know;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView topImg;

    public VipKnowMemberBinding(@NonNull FrameLayout root,
            @NonNull ImageView close,
            @NonNull TextView desc,
            @NonNull ShadowButton know,
            @NonNull TextView title,
            @NonNull ImageView topImg) {
        this.root = root;
        this.close = close;
        this.desc = desc;
        this.know = know;
        this.title = title;
        this.topImg = topImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipKnowMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params on the layout's root element are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipKnowMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view by hand afterward. When attachToParent is
        // true, parent must be non-null or addView throws.
        android.view.View root = inflater.inflate(Layouts.vip_know_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipKnowMemberBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error path after the labeled block can name the
        // first one missing.
        int id;
        // Any break jumps past the return to the error path. Only when all five lookups succeed
        // does the block return a binding.
        missingId:
        {
            id = ViewIds.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = ViewIds.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = ViewIds.know;
            ShadowButton know = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (know == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.top_img;
            ImageView topImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a FrameLayout.
            return new VipKnowMemberBinding((FrameLayout) rootView, close, desc, know,
                    title, topImg);
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the web_pop_with_long_click layout, the menu WebBrowseActivity shows for a long-pressed
 * image. inflate loads the layout and hands the root to bind, which finds the six required
 * children by id and keeps them in final fields. The activity wires cancelView, saveView,
 * shareWxView, contentContainer and the root to its click handlers. A missing child stops binding
 * with a NullPointerException naming its id.
 */
package com.vallenix.android.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.vallenix.android.web.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The layout file  web_pop_with_long_click
 *
 */
public final class WebPopWithLongClickBinding implements ViewBinding {

    /** The root view of web_pop_with_long_click. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * TextView
     * <p>
     * Original id is:  viewCancel
     */
    @NonNull
    public final TextView cancelView;

    /**
     * The shadowed container of the menu items.
     * <p>
     * Original id is:  viewContentContainer
     */
    @NonNull
    public final ShadowLinearLayout contentContainer;

    /**
     * The first divider.
     * <p>
     * Original id is:  viewDivider1
     */
    @NonNull
    public final View divider1;

    /**
     * The second divider.
     * <p>
     * Original id is:  viewDivider2
     */
    @NonNull
    public final View divider2;

    /**
     * TextView
     * <p>
     * Original id is:  viewSave
     */
    @NonNull
    public final TextView saveView;

    /**
     * TextView
     * <p>
     * Original id is:  viewShareWx
     */
    @NonNull
    public final TextView shareWxView;

    /**
     * Takes views that are already found; bind calls it only after every lookup has succeeded.
     */
    public WebPopWithLongClickBinding(@NonNull ConstraintLayout root,
                                       @NonNull TextView cancelView,
                                       @NonNull ShadowLinearLayout contentContainer,
                                       @NonNull View divider1,
                                       @NonNull View divider2,
                                       @NonNull TextView saveView,
                                       @NonNull TextView shareWxView) {
        this.root = root;
        this.cancelView = cancelView;
        this.contentContainer = contentContainer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.saveView = saveView;
        this.shareWxView = shareWxView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Checks viewCancel, viewContentContainer, viewDivider1, viewDivider2, viewSave and
     * viewShareWx in that order and reports only the first missing one, e.g. with viewSave and
     * viewShareWx both absent the message names viewSave.
     */
    @NonNull
    public static WebPopWithLongClickBinding bind( @NonNull View rootView) {
        int id;
        // A break jumps past the block with id set to the lookup that failed.
        missingId: {
            id = R.id.viewCancel;
            TextView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.viewContentContainer;
            ShadowLinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.viewDivider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.viewDivider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.viewSave;
            TextView saveView = ViewBindings.findChildViewById(rootView, id);
            if (saveView == null) {
                break missingId;
            }

            id = R.id.viewShareWx;
            TextView shareWxView = ViewBindings.findChildViewById(rootView, id);
            if (shareWxView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new WebPopWithLongClickBinding((ConstraintLayout) rootView, cancelView,
                    contentContainer, divider1, divider2, saveView, shareWxView);
        }
        // The resource name, of the form package:id/name, makes the message point at the exact
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WebPopWithLongClickBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_* attributes aren't applied from any parent; the dialog
        // then sets this root as its content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPopWithLongClickBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.web_pop_with_long_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated layout goes through the same checks in bind.
        return bind(root);
    }

}

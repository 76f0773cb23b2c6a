/*
 * Binder that finds the banner's five required child views by id in the source view, stores them
 * in the banner's fields, and clears them again on unbind.
 */
package com.vallenix.android.business.advert.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.IdResources;
import butterknife.internal.Utils;

public class RecMiniBanner_ViewBinding implements Unbinder {
    public RecMiniBanner target;

    @UiThread
    public RecMiniBanner_ViewBinding(RecMiniBanner target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view is missing or of another type, and uses the
        // quoted field name in its message.
        target.rootContainer = Utils.findRequiredViewAsType(source, IdResources.root_container, "field 'rootContainer'",
                ViewGroup.class);
        target.titleView = Utils.findRequiredViewAsType(source, IdResources.title_view, "field 'titleView'", TextView.class);
        target.descView = Utils.findRequiredViewAsType(source, IdResources.desc_view, "field 'descView'", TextView.class);
        target.cornerView = Utils.findRequiredViewAsType(source, IdResources.corner_view, "field 'cornerView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, IdResources.image_view, "field 'imageView'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecMiniBanner target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind fails fast.
        this.target = null;

        target.rootContainer = null;
        target.titleView = null;
        target.descView = null;
        target.cornerView = null;
        target.imageView = null;
    }
}

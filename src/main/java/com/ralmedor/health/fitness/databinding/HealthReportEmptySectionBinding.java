/*
 * Wraps the empty-state section layout, which exposes no child ids, so the binding is just its
 * LinearLayout root. inflate inflates LayoutIds.health_report_empty_section and passes the result
 * straight to bind.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class HealthReportEmptySectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;


    public HealthReportEmptySectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthReportEmptySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthReportEmptySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.health_report_empty_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthReportEmptySectionBinding bind(@NonNull View rootView) {
        // The only check bind makes: a null view is rejected with a NullPointerException whose
        // message is rootView. There are no child lookups.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is unchecked, so a root of a class other than LinearLayout fails with
        // ClassCastException.
        return new HealthReportEmptySectionBinding((LinearLayout) rootView);
    }


}

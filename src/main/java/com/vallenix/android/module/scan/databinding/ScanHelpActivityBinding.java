/*
 * Gives typed access to the help screen's views, looked up once by id right after the layout is
 * inflated.
 */
package com.vallenix.android.module.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.module.scan.R;

import androidx.viewbinding.ViewBinding;

/**
 * The views of scan_help_activity: the help text and the entry to the scan screen.
 */
public final class ScanHelpActivityBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View scanEnter;

    private ScanHelpActivityBinding(@NonNull View root) {
        this.root = root;
        scanEnter = root.findViewById(R.id.scan_enter);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ScanHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_* attributes have no parent to be
        // resolved against.
        return new ScanHelpActivityBinding(inflater.inflate(R.layout.scan_help_activity, null, false));
    }
}

/*
 * Butter Knife view binder for ScratchDialog: the constructor looks up the required scratch_bar
 * view in the source view, and unbinding releases nothing.
 */
package com.vallenix.android.business.question.scratch;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import unnamed.ViewIds;

public class ScratchDialog_ViewBinding implements Unbinder {
    @UiThread
    public ScratchDialog_ViewBinding(ScratchDialog target, View source) {

        Utils.findRequiredView(source, ViewIds.scratch_bar, "field 'barView'");
        throw null;
    }

    @Override
    public void unbind() {
    }

}

/*
 * Binds a layout whose root is a single ShadowButton, so there are no child views to look up.
 * inflate inflates without attaching, optionally adds the root to the parent, and calls bind. bind
 * casts the root and stores that one object in both fields.
 */
package com.ralmedor.health.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class TabEpisodeTodayPeriodTimeBinding implements ViewBinding {
    @NonNull
    public final ShadowButton root;

    @NonNull
    public final ShadowButton button;

    /**
     * Both fields receive the same instance from bind, so a change made through either one affects
     * the one view.
     */
    public TabEpisodeTodayPeriodTimeBinding(@NonNull ShadowButton rootView, @NonNull ShadowButton button) {
        this.root = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ShadowButton getRoot() {
        return root;
    }

    @NonNull
    public static TabEpisodeTodayPeriodTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabEpisodeTodayPeriodTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView below is called on it.
        View root = inflater.inflate(LayoutIds.tab_episode_today_period_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabEpisodeTodayPeriodTimeBinding bind(@NonNull View rootView) {
        // Checked explicitly because the NonNull annotation does not stop a null at run time; a
        // root that is not a ShadowButton instead throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is the button itself
        ShadowButton button = (ShadowButton) rootView;

        return new TabEpisodeTodayPeriodTimeBinding(button, button);
    }}

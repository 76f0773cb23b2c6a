package com.vallenix.android.ui.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material's TabLayout with a tab creator: each new tab gets a TabView from the creator, which
 * styles the tab as it is selected and unselected.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    @Nullable
    private TabCreator tabCreator;

    public TabLayout(@NonNull Context context) {
        this(context, null);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.tabStyle);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                ((Tab) tab).update(true);
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
                ((Tab) tab).update(false);
            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Applies to the tabs made after this call, so set it before the tabs are added.
     */
    public void setTabCreator(@Nullable TabCreator tabCreator) {
        this.tabCreator = tabCreator;
    }

    @NonNull
    @Override
    public Tab newTab() {
        Tab tab = (Tab) super.newTab();
        tab.tabView = tabCreator == null ? null : tabCreator.createTabView(tab);
        tab.update(false);
        return tab;
    }

    /**
     * Tabs of this layout are always its own Tab, so they are neither taken from nor given to the
     * pool that all material tab layouts share.
     */
    @Override
    protected com.google.android.material.tabs.TabLayout.Tab createTabFromPool() {
        return new Tab();
    }

    @Override
    protected boolean releaseFromTabPool(com.google.android.material.tabs.TabLayout.Tab tab) {
        return false;
    }

    /**
     * A tab of this layout, with the TabView that its creator gave it.
     */
    public static class Tab extends com.google.android.material.tabs.TabLayout.Tab {
        @Nullable
        com.vallenix.android.ui.tablayout.TabView tabView;

        void update(boolean selected) {
            if (tabView != null) {
                tabView.update(this, selected);
            }
        }
    }

    public interface TabCreator {
        com.vallenix.android.ui.tablayout.TabView createTabView(@Nullable Tab tab);
    }
}

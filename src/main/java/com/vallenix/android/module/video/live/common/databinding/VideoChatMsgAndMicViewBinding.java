/*
 * Binds a chat panel that is inflated straight into a caller-supplied parent, which then serves as
 * the binding's root. inflate adds the layout's views under the parent. bind then looks up a
 * divider, an online count label, a container, a filter view, a tab strip and a view pager beneath
 * it. Because the root is the parent rather than a view from the layout, it is kept as a plain
 * View and never cast.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.video.live.common.components.chat.ChatMsgFilterView;
import com.google.android.material.tabs.TabLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

/**
 * Only the two-argument inflate exists, and it requires a parent, because that parent becomes the
 * root the binding holds.
 */
public final class VideoChatMsgAndMicViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView landOnlineUserCount;

    @NonNull
    public final ConstraintLayout msgAndMicContainer;

    @NonNull
    public final ChatMsgFilterView msgFilterView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager msgAndMicViewPager;

    public VideoChatMsgAndMicViewBinding(@NonNull View rootView, @NonNull View divider,
                                          @NonNull TextView landOnlineUserCount,
                                          @NonNull ConstraintLayout msgAndMicContainer,
                                          @NonNull ChatMsgFilterView msgFilterView,
                                          @NonNull TabLayout tabLayout,
                                          @NonNull ViewPager msgAndMicViewPager) {
        this.rootView = rootView;
        this.divider = divider;
        this.landOnlineUserCount = landOnlineUserCount;
        this.msgAndMicContainer = msgAndMicContainer;
        this.msgFilterView = msgFilterView;
        this.tabLayout = tabLayout;
        this.msgAndMicViewPager = msgAndMicViewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoChatMsgAndMicViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is checked up front because it is both the inflate target and the view later
        // bound as root. A null here fails before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so the layout's views are added
        // under parent directly and the returned view is not needed.
        inflater.inflate(LayoutIds.video_chat_msg_and_mic_view, parent);
        // bind receives the parent itself, so getRoot later returns the caller's ViewGroup and
        // every lookup searches the views under it.
        return bind(parent);
    }

    @NonNull
    public static VideoChatMsgAndMicViewBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.land_online_user_count;
            TextView landOnlineUserCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (landOnlineUserCount == null) {
                break missingId;
            }

            id = ViewIds.msg_and_mic_container;
            ConstraintLayout msgAndMicContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (msgAndMicContainer == null) {
                break missingId;
            }

            id = ViewIds.msg_filter_view;
            ChatMsgFilterView msgFilterView =
                    (ChatMsgFilterView) ViewBindings.findChildViewById(rootView, id);
            if (msgFilterView == null) {
                break missingId;
            }

            id = ViewIds.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.viewMsgAndMicViewPager;
            ViewPager msgAndMicViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (msgAndMicViewPager == null) {
                break missingId;
            }

            // rootView is stored uncast because it is whatever ViewGroup the caller passed to
            // inflate, or any view passed straight to bind.
            return new VideoChatMsgAndMicViewBinding(rootView, divider, landOnlineUserCount,
                    msgAndMicContainer, msgFilterView, tabLayout, msgAndMicViewPager);
        }
        // Reached only through a break, with id still set to the ID whose lookup returned null, so
        // the message names the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

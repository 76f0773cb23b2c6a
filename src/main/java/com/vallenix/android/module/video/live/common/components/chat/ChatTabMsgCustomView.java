/*
 * A custom tab view for the message page. Beyond the selected look shared with the mic tab, it
 * shows a changeable title, an expand/collapse arrow and an online-user count. It remembers
 * whether the compact landscape style is applied, so count updates keep the count hidden in that
 * layout.
 */
package com.vallenix.android.module.video.live.common.components.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.common.databinding.VideoChatTabMsgBinding;

import unnamed.ColorIds;
import unnamed.DensityUtils;
import unnamed.DrawableIds3;
import unnamed.TabCustomView;

public class ChatTabMsgCustomView extends FbLinearLayout implements TabCustomView {
    public VideoChatTabMsgBinding binding;
    /**
     * Set only by setLandscapeStyle; it keeps setOnlineUserCount from showing the count in
     * landscape.
     */
    private boolean landscape;

    public ChatTabMsgCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChatTabMsgCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatTabMsgCustomView(Context context) {
        super(context);
    }

    @Override
    public void setTabSelected(boolean selected) {
        binding.tabIcon.setImageResource(selected ? DrawableIds3.video_chat_tab_msg_selected :
                DrawableIds3.video_chat_tab_msg_normal);

        int color = getResources().getColor(selected ? ColorIds.video_chat_tab_text_color_selected
                : ColorIds.video_chat_tab_text_color_normal);
        binding.tabTitle.setTextColor(color);

        binding.tabTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        // Selection also resets the arrow to its expand image, so any collapsed arrow from
        // setFilterExpanded is replaced when selection changes.
        binding.tabArrow.setImageResource(selected ? DrawableIds3.video_chat_tab_msg_arrow_expand_selected :
                DrawableIds3.video_chat_tab_msg_arrow_expand_normal);

        binding.tabIndicator.setVisibility(selected ? VISIBLE : GONE);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = VideoChatTabMsgBinding.inflate(inflater, this, true);
    }

    // Method to set the title
    public void setTitle(String title) {
        binding.tabTitle.setText(title);
    }

    /**
     * true shows the collapse arrow and false shows the selected expand arrow. There is no
     * unselected variant here, since the filter opens only from the selected message tab.
     */
    public void setFilterExpanded(boolean collapsed) {
        binding.tabArrow.setImageResource(collapsed ? DrawableIds3.video_chat_tab_msg_arrow_collapse
                : DrawableIds3.video_chat_tab_msg_arrow_expand_selected);
    }

    /**
     * Besides the smaller sizes (20 vs 26 dp icon, 12 vs 15 sp title, 4 vs 6 dp and 2.5 vs 4.5 dp
     * margins), landscape hides the online count. The flag is stored so later count updates keep
     * it hidden.
     */
    public void setLandscapeStyle(boolean fullscreen) {
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tabIcon.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(fullscreen ? 20 : 26);
        layoutParams.height = DensityUtils.dp2px(fullscreen ? 20 : 26);

        binding.tabTitle.setTextSize(fullscreen ? 12 : 15);

        ViewGroup.MarginLayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) binding.tabTitle.getLayoutParams();
        titleLayoutParams.leftMargin = DensityUtils.dp2px(fullscreen ? 4 : 6);

        landscape = fullscreen;
        binding.tabOnlineUserCount.setVisibility(fullscreen ? GONE : VISIBLE);

        ViewGroup.MarginLayoutParams arrowLayoutParams = (ConstraintLayout.LayoutParams) binding.tabArrow.getLayoutParams();
        arrowLayoutParams.leftMargin = DensityUtils.dp2px(fullscreen ? 2.5f : 4.5f);
    }

    /**
     * The count is shown only when it is above 0 and the tab is not landscape. For example, 12 in
     * portrait shows "12人", while 0 hides the view but still sets "0人" as its text.
     */
    public void setOnlineUserCount(int onlineCount) {
        binding.tabOnlineUserCount.setVisibility(onlineCount > 0 && !landscape ? VISIBLE : GONE);
        binding.tabOnlineUserCount.setText(String.format("%s人", onlineCount));
    }
}

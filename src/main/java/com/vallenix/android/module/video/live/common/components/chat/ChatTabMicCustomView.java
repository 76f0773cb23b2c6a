/*
 * A custom tab view for the mic page. It swaps icon, title color, weight and indicator when
 * selected, and can shrink its icon, text and spacing for the compact layout.
 */
package com.vallenix.android.module.video.live.common.components.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.common.databinding.VideoChatTabMicBinding;

import unnamed.ColorIds;
import unnamed.DensityUtils;
import unnamed.DrawableIds3;
import unnamed.TabCustomView;

public class ChatTabMicCustomView extends FbLinearLayout implements TabCustomView {
    public VideoChatTabMicBinding binding;

    public ChatTabMicCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChatTabMicCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatTabMicCustomView(Context context) {
        super(context);
    }

    /**
     * Selection drives four things together: icon, text color, bold typeface and indicator
     * visibility. A partial change would leave the tab looking half-selected.
     */
    @Override
    public void setTabSelected(boolean selected) {
        binding.tabIcon.setImageResource(selected ?
                DrawableIds3.video_chat_tab_mic_selected : DrawableIds3.video_chat_tab_mic_normal);

        int color = getResources().getColor(selected ?
                ColorIds.video_chat_tab_text_color_selected : ColorIds.video_chat_tab_text_color_normal);
        binding.tabTitle.setTextColor(color);
        binding.tabTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        binding.tabIndicator.setVisibility(selected ? VISIBLE : GONE);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Attaches the inflated layout to this view; binding stays null until this runs.
        binding = VideoChatTabMicBinding.inflate(inflater, this, true);
    }

    /**
     * Compact uses a 20 dp icon (26 dp otherwise), 12 sp title (15 otherwise) and a 4 dp title
     * margin (5 otherwise).
     */
    public void setLandscapeStyle(boolean isCompact) {
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tabIcon.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(isCompact ? 20 : 26);
        layoutParams.height = DensityUtils.dp2px(isCompact ? 20 : 26);

        binding.tabTitle.setTextSize(isCompact ? 12 : 15);

        ViewGroup.MarginLayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) binding.tabTitle.getLayoutParams();
        titleLayoutParams.leftMargin = DensityUtils.dp2px(isCompact ? 4 : 5);
    }
}

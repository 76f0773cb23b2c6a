/*
 * Filter panel that, in initView, binds the filter binding to the first child the parent class
 * laid out, and whose showFilter ticks one of two options before making itself visible.
 * teacherMode true shows the tick on the all option and hides the teacher tick; false does the
 * reverse.
 */
package com.vallenix.android.dalvavia.video.common.components.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.module.video.live.common.components.chat.ChatMsgFilterView;
import com.vallenix.android.module.video.live.common.databinding.VideoChatMsgFilterViewBinding;

public class DalvaviaChatMsgFilterView extends ChatMsgFilterView {
    public VideoChatMsgFilterViewBinding binding;

    public DalvaviaChatMsgFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DalvaviaChatMsgFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvaviaChatMsgFilterView(Context context) {
        super(context);
    }
    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // binding stays null until this runs, and showFilter depends on it.
        binding = VideoChatMsgFilterViewBinding.bind(getChildAt(0));
    }

    @Override
    public void showFilter(boolean teacherMode) {
        if (teacherMode) {
            binding.allFilterTick.setVisibility(View.VISIBLE);
            binding.teacherFilterTick.setVisibility(View.GONE);
        } else {
            binding.allFilterTick.setVisibility(View.GONE);
            binding.teacherFilterTick.setVisibility(View.VISIBLE);
        }
        setVisibility(View.VISIBLE);
    }
}

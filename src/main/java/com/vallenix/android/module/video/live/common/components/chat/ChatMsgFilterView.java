/*
 * A drop-down panel with two rows, all messages and teacher only, each made of a text view and a
 * tick view, plus a mask behind them. Tapping either part of a row reports that choice to the
 * listener and then hides the panel. Tapping the mask only hides it, and every hide reports a
 * dismissal, so a choice is always followed by onDismiss. showFilter highlights one row before
 * showing the panel, and setLandscapeStyle resizes the rows for the compact layout.
 */
package com.vallenix.android.module.video.live.common.components.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.common.databinding.VideoChatMsgFilterViewBinding;

import unnamed.DensityUtils;

/**
 * Drop-down panel for choosing all messages or teacher-only. It becomes visible only through
 * showFilter and closes through hideFilter().
 */
public class ChatMsgFilterView extends FbLinearLayout {

    /**
     * Null until initView inflates the layout; every method that touches views needs it set.
     */
    public VideoChatMsgFilterViewBinding binding;

    public interface OnFilterListener {
        void onTeacherSelected();
        void onAllSelected();
        void onDismiss();
    }

    /**
     * May be null. Every callback site checks for null first.
     */
    public OnFilterListener listener;

    public ChatMsgFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChatMsgFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatMsgFilterView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = VideoChatMsgFilterViewBinding.inflate(inflater, this, true);

        // Each tick is wired to forward to its own row's text. The all tick fires the all option
        // and the teacher tick fires the teacher option, so tapping anywhere in a row acts the
        // same.
        binding.allFilterText.setOnClickListener(this::onAllOptionClick);
        binding.allFilterTick.setOnClickListener(this::onTeacherLabelClick);
        binding.teacherFilterText.setOnClickListener(this::onTeacherOptionClick);
        binding.teacherFilterTick.setOnClickListener(this::onAllLabelClick);
        binding.filterMask.setOnClickListener(this::onCloseClick);
    }

    private void onTeacherLabelClick(View view) {
        binding.allFilterText.callOnClick();
    }

    private void onAllLabelClick(View view) {
        binding.teacherFilterText.callOnClick();
    }

    private void onCloseClick(View view) {
        hideFilter();
    }

    /**
     * The listener gets onAllSelected before onDismiss, since hideFilter() follows.
     */
    private void onAllOptionClick(View view) {
        if (listener != null) {
            listener.onAllSelected();
        }
        hideFilter();
    }

    private void onTeacherOptionClick(View view) {
        if (listener != null) {
            listener.onTeacherSelected();
        }
        hideFilter();
    }

    /**
     * Hides the panel and reports onDismiss on every call, including after a choice, so a listener
     * that tracks open state can rely on it alone.
     */
    public void hideFilter() {
        setVisibility(GONE);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Landscape uses smaller sizes: 11 vs 14 sp text, 39 vs 49 dp row height, 9 vs 15 dp left
     * padding, 20 vs 24 dp ticks and 6 vs 15 dp tick right margin. Layout params are changed in
     * place, so they take effect on the next layout pass.
     */
    public void setLandscapeStyle(boolean isLandscape) {
        // 调整 allFilterText
        binding.allFilterText.setTextSize(isLandscape ? 11 : 14);
        binding.teacherFilterText.setTextSize(isLandscape ? 11 : 14);

        ConstraintLayout.LayoutParams allTextLayoutParams =
                (ConstraintLayout.LayoutParams) binding.allFilterText.getLayoutParams();
        allTextLayoutParams.height = DensityUtils.dp2px(isLandscape ? 39 : 49);
        binding.allFilterText.setPadding(DensityUtils.dp2px(isLandscape ? 9 : 15), 0, 0, 0);

// 调整 teacherFilterText
        ConstraintLayout.LayoutParams teacherTextLayoutParams =
                (ConstraintLayout.LayoutParams) binding.teacherFilterText.getLayoutParams();
        teacherTextLayoutParams.height = DensityUtils.dp2px(isLandscape ? 39 : 49);
        binding.teacherFilterText.setPadding(DensityUtils.dp2px(isLandscape ? 9 : 15), 0, 0, 0);

// 调整 allFilterTick
        ViewGroup.MarginLayoutParams allFilterTeacherParams =
                (ConstraintLayout.LayoutParams) binding.allFilterTick.getLayoutParams();
        allFilterTeacherParams.width = DensityUtils.dp2px(isLandscape ? 20 : 24);
        allFilterTeacherParams.height = DensityUtils.dp2px(isLandscape ? 20 : 24);
        allFilterTeacherParams.rightMargin = DensityUtils.dp2px(isLandscape ? 6 : 15);

// 调整 teacherFilterTick
        ViewGroup.MarginLayoutParams teacherFilterTeacherParams =
                (ConstraintLayout.LayoutParams) binding.teacherFilterTick.getLayoutParams();
        teacherFilterTeacherParams.width = DensityUtils.dp2px(isLandscape ? 20 : 24);
        teacherFilterTeacherParams.height = DensityUtils.dp2px(isLandscape ? 20 : 24);
        teacherFilterTeacherParams.rightMargin = DensityUtils.dp2px(isLandscape ? 6 : 15);
    }

    /**
     * true highlights the all row and shows its tick; false highlights the teacher row. The other
     * row always gets the plain white background, grey text and a hidden tick, so exactly one row
     * looks selected.
     */
    public void showFilter(boolean showTeacherMsgs) {
        if (showTeacherMsgs) {
            binding.allFilterText.setBackgroundColor(Color.parseColor("#FFF5F0"));
            binding.allFilterText.setTextColor(Color.parseColor("#FE5500"));
            binding.allFilterTick.setVisibility(View.VISIBLE);
            binding.teacherFilterText.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.teacherFilterText.setTextColor(Color.parseColor("#3C464F"));
            binding.teacherFilterTick.setVisibility(View.GONE);
        } else {
            binding.allFilterText.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.allFilterText.setTextColor(Color.parseColor("#3C464F"));
            binding.allFilterTick.setVisibility(View.GONE);
            binding.teacherFilterText.setBackgroundColor(Color.parseColor("#FFF5F0"));
            binding.teacherFilterText.setTextColor(Color.parseColor("#FE5500"));
            binding.teacherFilterTick.setVisibility(View.VISIBLE);
        }
        setVisibility(View.VISIBLE);
    }

    public void setOnFilterListener(OnFilterListener listener) {
        this.listener = listener;
    }
}

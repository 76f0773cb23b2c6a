package com.vallenix.android.module.video.live.common.components.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.common.databinding.VideoQuestionOptionsViewBinding;
import com.vallenix.android.ui.RoundCornerButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.Consumer2;
import unnamed.DimenIds;
import unnamed.DimenUtils;
import unnamed.DrawableIds3;
import unnamed.FoldViewUtils;
import unnamed.OrientationListener;
import unnamed.OrientationUtils;

/**
 * 多选项/单选项(ABCD...)的答案卡
 */
public class QuestionOptionsView extends FbLinearLayout implements OrientationListener {

    /**
     * Receives the answer list when submit is clicked. While it is null, clicks do nothing.
     */
    public Consumer2<List<Integer>> answerListener;
    public VideoQuestionOptionsViewBinding binding;

    public QuestionOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public QuestionOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionOptionsView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // The layout is inflated straight into this view, so the binding fields exist before any
        // orientation callback reads them.
        binding = VideoQuestionOptionsViewBinding.inflate(inflater, this, true);
        binding.submit.setOnClickListener(this::onOptionClick);
        // Links the collapse and expand controls to the container holding both the options and the
        // submit button.
        FoldViewUtils.bind(binding.optionsCollapse, binding.optionsExpand, binding.optionsAndSubmitContainer);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Horizontal margins are re-read from resources on every orientation change, so the value
        // for the current configuration is used. Vertical margins are forced to 0.
        int padding = getResources().getDimensionPixelSize(DimenIds.video_question_option_margin);
        OrientationUtils.setMargins(binding.optionsScrollView, padding, 0, padding, 0);
        // The divider drawable is reapplied together with the margins on each orientation change.
        binding.optionsContainer.setDividerDrawable(getResources().getDrawable(DrawableIds3.video_question_option_item_divider));
    }

    private List<Integer> getAnswer() {
        List<Integer> answer = new ArrayList<>();
        return answer;
    }

    /**
     * Attached to the submit button. It reports the answer list through answerListener.
     */
    private void onOptionClick(View view) {
        if (answerListener != null) {
            answerListener.accept(getAnswer());
        }
    }

    /**
     * 单选项卡
     */
    public static class SingleOptionView extends FbLinearLayout {

        public RoundCornerButton button;

        public SingleOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public SingleOptionView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
            super.init(context, inflater, attrs);
            button = new RoundCornerButton(context);
            button.setTextSize(15);
            button.setGravity(Gravity.CENTER);
            button.setStrokeWidth(DimenUtils.dp2px(1));

            int size = DimenUtils.dp2px(34);
            // A radius of half the side turns the square into a circle. The side is 34dp, so the
            // radius is 17dp.
            button.setCornerRadius(size / 2);
            OrientationUtils.addView(this, button, size, size);
        }
    }

    /**
     * 多选项卡
     */
    public static class MultiOptionView extends FbLinearLayout {
        public RoundCornerButton button;

        public MultiOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public MultiOptionView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
            super.init(context, inflater, attrs);
            button = new RoundCornerButton(context);
            button.setTextSize(15);
            button.setGravity(Gravity.CENTER);
            button.setStrokeWidth(DimenUtils.dp2px(1));
            
            int size = DimenUtils.dp2px(34);
            // Uses a fixed 6dp radius on the 34dp side. This gives a rounded square, which sets
            // multi-choice buttons apart from the circular single-choice ones.
            button.setCornerRadius(DimenUtils.dp2px(6));
            OrientationUtils.addView(this, button, size, size);
        }
    }

}

/*
 * Shows one lettered button per option and keeps the chosen indexes in the selected list; each tap
 * updates that list, and render recolours every button from it. setOptions must run after init has
 * inflated the binding, and each call resets the buttons and the selection. Pressing submit passes
 * the sorted choice to answerListener, which the caller assigns. Single-choice questions get round
 * buttons and keep at most one index; multiple-choice ones get rounded-square buttons and keep any
 * number.
 */
package com.vallenix.android.module.video.live.common.components.question;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.common.databinding.VideoQuestionOptionsViewBinding;
import com.vallenix.android.ui.RoundCornerButton;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Consumer;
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

    public Consumer<List<Integer>> answerListener;
    public VideoQuestionOptionsViewBinding binding;
    /** The option buttons (A, B, ...) and the indexes chosen, in the order they were chosen. */
    private final List<RoundCornerButton> buttons = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();
    private boolean multiple;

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
        binding = VideoQuestionOptionsViewBinding.inflate(inflater, this, true);
        // The submit button, not an option, is wired to onOptionClick, which sends whatever is
        // currently selected.
        binding.submit.setOnClickListener(this::onOptionClick);
        FoldViewUtils.bind(binding.optionsCollapse, binding.optionsExpand, binding.optionsAndSubmitContainer);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Applies the option margin to both the left and right of the scroll view and resets the
        // item divider on every call.
        int padding = getResources().getDimensionPixelSize(DimenIds.video_question_option_margin);
        OrientationUtils.setMargins(binding.optionsScrollView, padding, 0, padding, 0);
        binding.optionsContainer.setDividerDrawable(getResources().getDrawable(DrawableIds3.video_question_option_item_divider));
    }

    /**
     * Shows count options, A first: a single-choice question takes one (a tap moves the choice), a
     * multiple-choice one takes several (a tap toggles one).
     */
    public void setOptions(int count, boolean multiple) {
        this.multiple = multiple;
        // Rebuilding from scratch drops the old buttons and selections, so indexes from an earlier
        // question can't leak into the next answer.
        binding.optionsContainer.removeAllViews();
        buttons.clear();
        selected.clear();
        for (int i = 0; i < count; i++) {
            // Lambdas capture only effectively final locals, so each button gets its own copy of
            // the index for its click listener.
            final int index = i;
            FbLinearLayout item;
            RoundCornerButton button;
            if (multiple) {
                MultiOptionView view = new MultiOptionView(getContext(), null);
                item = view;
                button = view.button;
            } else {
                SingleOptionView view = new SingleOptionView(getContext(), null);
                item = view;
                button = view.button;
            }
            button.setText(QuestionComponent.toLetter(i));
            button.setOnClickListener(v -> onOptionSelected(index));
            buttons.add(button);
            binding.optionsContainer.addView(item);
        }
        // Paints every button in the unchosen colours, since the selection was just cleared.
        render();
    }

    private void onOptionSelected(int index) {
        // Tapping a chosen option clears it in both modes. Integer.valueOf makes remove match the
        // value rather than treat index as a list position.
        if (selected.contains(index)) {
            selected.remove(Integer.valueOf(index));
        } else {
            // Single choice empties the list before adding, so it never holds more than one index:
            // tapping 1 then 3 leaves [3], and tapping 3 again leaves [].
            if (!multiple) {
                selected.clear();
            }
            selected.add(index);
        }
        render();
    }

    /** Chosen options are filled blue with white letters, the others white with blue letters. */
    private void render() {
        for (int i = 0; i < buttons.size(); i++) {
            boolean chosen = selected.contains(i);
            buttons.get(i).setBgColor(chosen ? Color.parseColor("#3C7CFC") : Color.WHITE);
            buttons.get(i).setTextColor(chosen ? Color.WHITE : Color.parseColor("#3C7CFC"));
        }
    }

    /**
     * Sorts a copy, so submissions come in option order while selected keeps tap order: taps on 2
     * then 0 give [0, 2].
     */
    private List<Integer> getAnswer() {
        List<Integer> answer = new ArrayList<>(selected);
        java.util.Collections.sort(answer);
        return answer;
    }

    private void onOptionClick(View view) {
        // Without a listener the tap does nothing; an empty selection is still sent as an empty
        // list.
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
            button.setBorderWidth(DimenUtils.dp2px(1));
            button.setBorderColor(Color.parseColor("#3C7CFC"));

            int size = DimenUtils.dp2px(34);
            // A corner radius of half the side turns the square button into a circle.
            button.setCornerRadius(size / 2);
            OrientationUtils.addChild(this, button, size, size);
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
            button.setBorderWidth(DimenUtils.dp2px(1));
            button.setBorderColor(Color.parseColor("#3C7CFC"));
            
            int size = DimenUtils.dp2px(34);
            // A small fixed radius keeps the multiple-choice button a rounded square, unlike the
            // round single-choice one.
            button.setCornerRadius(DimenUtils.dp2px(6));
            OrientationUtils.addChild(this, button, size, size);
        }
    }

}

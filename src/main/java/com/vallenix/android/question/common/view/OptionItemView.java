/*
 * Renders one answer option as a row: a container holding an OptionButton built for the option
 * type, beside a UbbView showing the option text. Panels call bindQuestionOption or
 * bindSolutionOption, and both go through bindOption to rebuild the button and text before pushing
 * a state into the button. Later state changes arrive through onStateChanged, which keeps the
 * button, the text color and the selected flag in step. inflateLayout must run before any binding
 * or layout, because bindOption and layoutContent use the container and content views it finds.
 * After normal layout, onLayout moves the button container vertically according to the text's line
 * count.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.OptionType;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.view.OptionButton.QuestionState;
import com.vallenix.android.question.common.view.OptionButton.SolutionState;
import com.vallenix.android.ubb.UbbView;

import unnamed.R;

public class OptionItemView extends FbLinearLayout implements OptionPanel.OptionStateReceiver {
    public UbbView contentView;
    public ViewGroup optionContainer;
    public OptionButton optionButton;

    public OptionItemView(Context context) {
        super(context);
    }

    /**
     * Called by the panel click handlers after they change this option's state; the row counts as
     * selected only for SELECT, so EXCLUDE and IDLE both clear the flag.
     */
    @Override
    public void onStateChanged(QuestionState state) {
        optionButton.onStateChanged(state);
        contentView.setTextColor(getContentColor(state));
        setSelected(state == QuestionState.SELECT);
    }

    @Override
    public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.question_option_item_view, this);
        optionContainer = findViewById(R.id.cet_question_option);
        contentView = findViewById(R.id.cet_question_option_content);
    }

    /**
     * SELECT and EXCLUDE each get their own color; every other state, IDLE included, falls to the
     * plain option color.
     */
    public final int getContentColor(QuestionState state) {
        int colorId;
        switch (state) {
            case SELECT:
                colorId = R.color.option_content_selected;
                break;
            case EXCLUDE:
                colorId = R.color.option_content_exclude;
                break;
            default:
                colorId = R.color.option_content;
        }
        return getResources().getColor(colorId);
    }

    public UbbView getContentView() {
        return contentView;
    }

    /**
     * Centers the option button vertically while the content has fewer than 3 lines,
     * otherwise aligns it to the top.
     */
    public final void layoutContent(int top, int bottom) {
        if (optionContainer == null || contentView == null) {
            return;
        }

        int realTop;
        int left = optionContainer.getLeft();
        int right = optionContainer.getRight();
        int measuredHeight = optionContainer.getMeasuredHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) optionContainer.getLayoutParams();
        int lineCount = contentView.getLineCount();
        if (lineCount < 3) {
            // Centers the container in the padded height, then shifts it by topMargin minus
            // bottomMargin. E.g. top 0, bottom 200, padding 10 on each side, height 40 and no
            // margins give 10 + (200 - 20 - 40) / 2 = 80.
            realTop = getPaddingTop() + (bottom - top - getPaddingTop() - getPaddingBottom() - measuredHeight) / 2
                    + params.topMargin - params.bottomMargin;
        } else {
            realTop = getPaddingTop() + params.topMargin;
        }
        optionContainer.layout(left, realTop, right, realTop + measuredHeight);
    }

    public final void bindOption(OptionType optionType, String optionId) {
        OptionButton button = OptionButton.create(getContext(), optionType);
        // When no button can be made for the type, the old button and text stay as they were, so
        // optionButton can still be null after a first bind; callers check it.
        if (button == null) {
            return;
        }
        optionButton = button;
        optionContainer.removeAllViews();
        optionContainer.addView(optionButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The string passed in as optionId is what is shown; both bind methods pass the option
        // content here.
        contentView.setUbb(optionId);
        contentView.setSelectable(false);
    }

    public void bindQuestionOption(OptionType optionType, String optionId, String content, QuestionState state) {
        bindOption(optionType, content);
        contentView.setTextColor(getContentColor(state));
        if (optionButton != null) {
            optionButton.bindQuestion(optionId, state);
        }
        setSelected(state == QuestionState.SELECT);
    }

    public void bindSolutionOption(OptionType optionType, String optionId, String content, SolutionState state) {
        bindOption(optionType, content);
        if (optionButton != null) {
            optionButton.bindSolution(optionId, state);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs after the normal layout so that the container position from layoutContent replaces
        // the one LinearLayout gave it.
        super.onLayout(changed, l, t, r, b);
        layoutContent(t, b);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        optionButton.setEnabled(enabled);
        contentView.setEnabled(enabled);
    }
}

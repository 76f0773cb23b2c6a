/*
 * Displays one answer option: a container holding an OptionButton beside UBB content text.
 * inflateView inflates the row and finds the container and content view. bindOption then creates
 * the button, fills the text and applies the colour and selected flag for a QuestionState, and
 * onStateChanged reapplies these when the state changes. After each layout pass, onLayout moves
 * the button container vertically: it is centred when the text has fewer than three lines and
 * aligned to the top otherwise. setEnabled, onStateChanged and bindOption use fields that only
 * inflateView and createOptionButton assign.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.common.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.OptionType;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.view.OptionButton;
import com.vallenix.android.ubb.UbbView;

import unnamed.ColorIdConstants;
import unnamed.LayoutIdConstants;
import unnamed.ViewIdConstants;

public class OptionItemView extends FbLinearLayout
        implements com.vallenix.android.question.common.view.OptionPanel.OptionStateReceiver {
    public OptionButton optionButton;
    public ViewGroup optionContainer;
    public UbbView contentView;

    public OptionItemView(Context context) {
        super(context);
    }

    /**
     * SELECT maps to the selected colour and EXCLUDE to the exclude colour; every other state,
     * IDLE included, uses option_content. A null state makes the enum switch throw
     * NullPointerException.
     */
    public final int getStateColor(OptionButton.QuestionState state) {
        int colorRes;
        switch (state) {
            case SELECT:
                colorRes = ColorIdConstants.option_content_selected;
                break;
            case EXCLUDE:
                colorRes = ColorIdConstants.option_content_exclude;
                break;
            default:
                colorRes = ColorIdConstants.option_content;
        }
        return getResources().getColor(colorRes);
    }

    @Override
    public void inflateView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Passing this as the root attaches the layout's children directly to this view, so
        // findViewById can locate them straight away.
        inflater.inflate(LayoutIdConstants.mp4_question_option_item_view, this);
        optionContainer = findViewById(ViewIdConstants.cet_question_option);
        contentView = findViewById(ViewIdConstants.cet_question_option_content);
        contentView.autoSize = true;
    }

    /**
     * Worked example: height 200, vertical padding 10 and 10, container measured at 40, topMargin
     * 4 and bottomMargin 0 give (180 - 40) / 2 + 10 + 4 = 84. With three or more lines the result
     * is 10 + 4 = 14. Left and right are kept from the current layout, and the bottom is the new
     * top plus the measured height.
     */
    public final void layoutOptionContainer(int top, int bottom) {
        // Skips repositioning until inflateView has assigned both views.
        if (optionContainer == null || contentView == null) {
            return;
        }
        int viewHeight = bottom - top;
        // The cast requires the container's parent in the inflated layout to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) optionContainer.getLayoutParams();
        int optionTop = 0;
        if (contentView.getLineCount() < 3) {
            int excludedHeight = viewHeight - getPaddingTop() - getPaddingBottom();
            optionTop = excludedHeight - optionContainer.getMeasuredHeight();
            optionTop /= 2;
            optionTop += getPaddingTop();
            optionTop += lp.topMargin;
            optionTop -= lp.bottomMargin;
        } else {
            optionTop += getPaddingTop();
            optionTop += lp.topMargin;
        }
        final int optionLeft = optionContainer.getLeft();
        final int optionRight = optionContainer.getRight();
        final int optionBottom = optionContainer.getMeasuredHeight() + optionTop;
        optionContainer.layout(optionLeft, optionTop, optionRight, optionBottom);
    }

    public final void createOptionButton(OptionType optionType, String label) {
        optionButton = OptionButton.create(getContext(), optionType);
        // When OptionButton.create returns null, the method stops before the container and content
        // text are touched, so both keep their earlier contents.
        if (optionButton == null) {
            return;
        }
        // The container is cleared first so rebinding replaces the previous button instead of
        // adding a second one.
        optionContainer.removeAllViews();
        optionContainer.addView(optionButton, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentView.setUbb(label);
        contentView.setSelectable(false);
    }

    /**
     * The third argument becomes the UBB content text and the second goes to the button through
     * bindQuestion. Callers in the panels pass the letter label second and the option text third.
     */
    public void bindOption(OptionType optionType, String option, String label, OptionButton.QuestionState state) {
        createOptionButton(optionType, label);
        contentView.setTextColor(getStateColor(state));
        optionButton.bindQuestion(option, state);
        // The selected flag follows SELECT only, so EXCLUDE and IDLE both leave the row
        // unselected.
        setSelected(OptionButton.QuestionState.SELECT == state);
    }

    @Override
    public void onStateChanged(OptionButton.QuestionState state) {
        optionButton.updateState(state);
        contentView.setTextColor(getStateColor(state));
        setSelected(state == OptionButton.QuestionState.SELECT);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // super.onLayout runs first, then the container's position is overridden. Only bottom -
        // top is used, so the parent-relative coordinates do not matter.
        layoutOptionContainer(top, bottom);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Forwards the enabled flag to the button and content; optionButton must already be set by
        // createOptionButton.
        optionButton.setEnabled(enabled);
        contentView.setEnabled(enabled);
    }

    public UbbView getContentView() {
        return contentView;
    }
}

/*
 * create picks a concrete panel for the question type. Each panel's bindOptions rebuilds its
 * OptionItemView children from the option texts and stores the per-option QuestionState array in
 * states. After every layout pass, arrangeOptions reassigns each child's grid cell so that all
 * options share one column span, chosen from how many of the widest option fit in the panel width.
 * Single-choice and true/false panels also record the index of the first selected option.
 */
package com.vallenix.android.dalvavia.video.mp4.exercise.common.question;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;

import com.vallenix.android.business.question.data.OptionType;
import com.vallenix.android.question.common.view.OptionButton.QuestionState;

import unnamed.CollectionUtils2;
import unnamed.OptionTypeResolver;
import unnamed.QuestionTypeChecks;

/**
 * 答案板面的基类.
 */

public abstract class OptionPanel extends GridLayout {
    /**
     * The same value is used as both row and column count, so the grid is 4 by 4 and spans are 1,
     * 2 or 4 columns.
     */
    public final int spanCount = 4;
    public QuestionState[] states;

    public OptionPanel(Context context) {
        super(context);
        setRowCount(this.spanCount);
        setColumnCount(this.spanCount);
    }

    /**
     * Checks run in the order single, multi, true/false, so the first match wins; a type that
     * matches none returns null.
     */
    public static OptionPanel create(Context context, int questionType) {
        if (QuestionTypeChecks.isSingle(questionType)) {
            return new SingleOptionNormalPanel(context);
        }
        if (QuestionTypeChecks.isMulti(questionType)) {
            return new MultiOptionPanel(context);
        }
        if (QuestionTypeChecks.isTrueOrFalse(questionType)) {
            return new TrueFalseOptionPanel(context);
        }
        return null;
    }

    /**
     * Falls back to IDLE when CollectionUtils2.isEmpty reports the array empty or the slot holds
     * null. A non-empty array shorter than index + 1 throws ArrayIndexOutOfBoundsException.
     */
    public static QuestionState getStateAt(QuestionState[] states, int index) {
        if (!CollectionUtils2.isEmpty(states) && states[index] != null) {
            return states[index];
        }
        return QuestionState.IDLE;
    }

    /**
     * Any type the resolver does not recognise defaults to SINGLE.
     */
    public static OptionType resolveOptionType(int type) {
        if (OptionTypeResolver.isSingle(type)) {
            return OptionType.SINGLE;
        }
        if (OptionTypeResolver.isMulti(type)) {
            return OptionType.MULTI;
        }
        if (OptionTypeResolver.isTrueOrFalse(type)) {
            return OptionType.TRUE_OR_FALSE;
        }
        return OptionType.SINGLE;
    }

    public abstract void bindOptions(int type, String[] options, QuestionState[] states);

    /**
     * Worked example with width 800: a child 150 wide gives 800 / 150 = 5, above spanCount, so
     * span 1 and four options per row. A child 300 wide gives 2, so span 4 and one option per row.
     * A quotient of 3 or 4 gives span 2. The largest span across all children is applied to every
     * child, so the widest option sets the layout.
     */
    public void arrangeOptions() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int rowSpan, maxRowSpan = 1, width, column = 0, row = 0;
        width = getMeasuredWidth();
        // 按最窄一行可容纳的选项数决定每个选项占用的列数
        for (int i = 0; i < count; ++i) {
            View v = getChildAt(i);
            int columnSpan = width / v.getMeasuredWidth();
            if (columnSpan > spanCount) {
                rowSpan = 1;
            } else if (columnSpan > 2) {
                rowSpan = 2;
            } else {
                rowSpan = spanCount;
            }
            if (maxRowSpan < rowSpan) {
                maxRowSpan = rowSpan;
            }
        }

        for (int i = 0; i < count; ++i) {
            View v = getChildAt(i);
            GridLayout.LayoutParams lp = (GridLayout.LayoutParams) v.getLayoutParams();
            // Options fill cells left to right. With maxRowSpan 2, index 0 goes to column 0 row 0,
            // index 1 to column 2 row 0 and index 2 to column 0 row 1. Weight 1.0f shares any
            // spare width among columns.
            int pos = i * maxRowSpan;
            column = pos % spanCount;
            row = pos / spanCount;
            lp.columnSpec = GridLayout.spec(column, maxRowSpan, 1.0f);
            lp.rowSpec = GridLayout.spec(row);
            lp.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            v.setLayoutParams(lp);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Arranging after super.onLayout uses the children's measured widths. The new layout
        // params take effect on a later layout pass.
        arrangeOptions();
    }


    public static class SingleOptionNormalPanel extends SingleOptionPanel {
        public SingleOptionNormalPanel(Context context) {
            super(context);
            // Clipping is turned off so option children can draw outside the panel's and their own
            // padding bounds.
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void bindOptions(int questionType, String[] options, QuestionState[] states) {
            // Children are cleared before the empty check, so empty options leave an empty panel
            // while states and selectedIndex keep their previous values.
            removeAllViews();
            if (CollectionUtils2.isEmpty(options)) {
                return;
            }
            super.bindOptions(questionType, options, states);
            OptionType optionType = getOptionType(questionType);

            for (int i = 0; i < options.length; ++i) {
                // Labels are letters counted from 'A'; for example, index 2 gives "C".
                String label = "" + (char) ('A' + i);
                OptionItemView itemView = new OptionItemView(getContext());
                itemView.bindOption(optionType, label, options[i], getStateAt(states, i));
                addView(itemView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            // Propagates the enabled flag to each OptionItemView, which forwards it to its button
            // and content.
            for (int i = 0; i < getChildCount(); ++i) {
                View v = getChildAt(i);
                v.setEnabled(enabled);
            }
        }
    }

    public abstract static class SingleOptionPanel extends OptionPanel {
        /**
         * -1 means no option is selected; bindOptions sets it to the index of the first SELECT
         * state.
         */
        public int selectedIndex = -1;

        public SingleOptionPanel(Context context) {
            super(context);
        }

        @Override
        public void bindOptions(int questionType, String[] options, QuestionState[] states) {
            // Only the first SELECT entry is recorded. A non-empty states array is kept as the
            // same reference; otherwise a null-filled array sized to options is created, which
            // needs options to be non-null.
            selectedIndex = -1;
            if (!CollectionUtils2.isEmpty(states)) {
                this.states = states;
                for (int i = 0; i < states.length; ++i) {
                    if (QuestionState.SELECT == states[i]) {
                        selectedIndex = i;
                        break;
                    }
                }
            } else {
                this.states = new QuestionState[options.length];
            }
        }

    }

    public static class MultiOptionPanel extends OptionPanel {
        public MultiOptionPanel(Context context) {
            super(context);
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void bindOptions(int questionType, String[] options, QuestionState[] states) {
            removeAllViews();
            if (CollectionUtils2.isEmpty(options)) {
                return;
            }
            // Multi-choice keeps no selected index; every SELECT entry is shown through its own
            // item state.
            this.states = CollectionUtils2.isEmpty(states) ? new QuestionState[options.length] : states;
            OptionType optionType = getOptionType(questionType);
            for (int i = 0; i < options.length; ++i) {
                String label = "" + (char) ('A' + i);
                OptionItemView itemView = new OptionItemView(getContext());
                itemView.bindOption(optionType, label, options[i], getStateAt(states, i));
                addView(itemView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            for (int i = 0; i < getChildCount(); ++i) {
                View v = getChildAt(i);
                v.setEnabled(enabled);
            }
        }
    }

    static public OptionType getOptionType(int issueType) {
        return resolveOptionType(issueType);
    }

    public static class TrueFalseOptionPanel extends SingleOptionPanel {
        public TrueFalseOptionPanel(Context context) {
            super(context);
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void bindOptions(int questionType, String[] options, QuestionState[] states) {
            // Exactly two options are built whatever options contains. An empty states array is
            // replaced with a two-slot array before the parent records it and looks for the
            // selected index.
            states = CollectionUtils2.isEmpty(states) ? new QuestionState[2] : states;
            super.bindOptions(questionType, options, states);
            removeAllViews();

            OptionType optionType = getOptionType(questionType);
            for (int i = 0; i < 2; ++i) {
                // Index 0 is the true option: "true" goes to the button and the description
                // becomes the content text. Index 1 is the false option.
                String description = i == 0 ? "正确" : "错误";
                String label = i == 0 ? "true" : "false";
                OptionItemView itemView = new OptionItemView(getContext());
                itemView.bindOption(optionType, label, description, getStateAt(states, i));

                addView(itemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Propagates the enabled flag to both option rows.
            super.setEnabled(enabled);
            for (int i = 0; i < getChildCount(); ++i) {
                View v = getChildAt(i);
                v.setEnabled(enabled);
            }
        }
    }
}

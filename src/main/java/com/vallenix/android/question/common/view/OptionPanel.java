/*
 * Builds and drives the list of answer options for single-choice, multi-choice and true/false
 * questions. create picks a panel subclass from the question type. bindOptions then makes one
 * OptionItemView per option for answering, while bindSolutions makes them for review, with a
 * SolutionState per option and no click handling. While answering, the panel keeps one
 * QuestionState per option in questionStates. The click and long-click handlers change that array
 * in place, push the new state to the tapped view, and then notify choiceChangeListener with
 * getChoices and stateChangeListener with the whole array. Single-choice panels also track
 * selectedIndex, so that a new selection clears the previous one.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.OptionType;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.view.OptionButton.QuestionState;
import com.vallenix.android.question.common.view.OptionButton.SolutionState;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChoiceUtils;
import unnamed.CollectionUtils2;
import unnamed.ListUtils2;
import unnamed.QuestionTypeChecks;

public abstract class OptionPanel extends FbLinearLayout {
    public ChoiceChangeListener choiceChangeListener;
    public StatesChangeListener stateChangeListener;
    /**
     * One state per option, indexed like the option views; null entries count as IDLE. bindOptions
     * sets it, then the click handlers change it in place.
     */
    public QuestionState[] questionStates;
    /**
     * Only SingleOptionPanel.bindClickListeners reads these: clickable decides whether a click
     * listener is attached, and longClickable sets each view's long-click flag.
     */
    public boolean clickable = true;
    public boolean longClickable = true;

    public OptionPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Returns null for a type that none of the checks accept, so callers must handle that; unlike
     * toOptionType, there is no SINGLE fallback.
     */
    public static OptionPanel create(Context context, int questionType) {
        if (QuestionTypeChecks.isSingle(questionType)) {
            return new SingleOptionNormalPanel(context);
        } else if (QuestionTypeChecks.isMulti(questionType)) {
            return new MultiOptionPanel(context);
        } else if (QuestionTypeChecks.isTrueOrFalse(questionType)) {
            return new TrueFalseOptionPanel(context);
        } else {
            return null;
        }
    }

    public static QuestionState getQuestionState(QuestionState[] questionStates, int index) {
        // A null or empty array, or a null entry, gives IDLE; a non-empty array must be at least
        // index + 1 long.
        return !CollectionUtils2.isEmpty(questionStates)
                && questionStates[index] != null
                ? questionStates[index]
                : QuestionState.IDLE;
    }

    /**
     * Decides one option's review state from the parsed choice indices. Without a correct answer,
     * every option gets UNSELECTED_BORDER. With several correct choices, e.g. correct [0, 2] and
     * user [0, 1], option 0 is CORRECT, 1 INCORRECT, 2 MULTI_CORRECT_UNSELECTED and 3
     * UNSELECTED_BORDER. With one correct choice, the correct option is CORRECT whether or not the
     * user picked it: correct [2] and user [1] give 1 INCORRECT, 2 CORRECT and UNSELECTED_BORDER
     * for the others.
     */
    public static SolutionState getSolutionState(int index, @Nullable ChoiceAnswer userAnswer, @Nullable ChoiceAnswer correctAnswer) {
        if (correctAnswer == null || CollectionUtils2.isEmpty(correctAnswer.getChoice())) {
            return SolutionState.SOLUTION_STATE_UNSELECTED_BORDER;
        }
        int[] correctChoices = ChoiceUtils.parseChoices(correctAnswer.getChoice());

        // A missing user answer leaves this empty, so no option counts as user-selected.
        int[] userChoices = new int[0];
        if (userAnswer != null) {
            userChoices = ChoiceUtils.parseChoices(userAnswer.getChoice());
        }
        boolean userSelected = false;
        for (int userChoice : userChoices) {
            if (userChoice == index) {
                userSelected = true;
                break;
            }
        }

        boolean correctSelected = false;
        for (int correctChoice : correctChoices) {
            if (index == correctChoice) {
                correctSelected = true;
                break;
            }
        }

        if (correctChoices.length > 1) {
            if (userSelected) {
                return correctSelected ? SolutionState.SOLUTION_STATE_CORRECT : SolutionState.SOLUTION_STATE_INCORRECT;
            }
            return correctSelected ? SolutionState.SOLUTION_STATE_MULTI_CORRECT_UNSELECTED : SolutionState.SOLUTION_STATE_UNSELECTED_BORDER;
        } else {
            if (correctSelected) {
                return SolutionState.SOLUTION_STATE_CORRECT;
            } else {
                return userSelected ? SolutionState.SOLUTION_STATE_INCORRECT : SolutionState.SOLUTION_STATE_UNSELECTED_BORDER;
            }
        }
    }

    /**
     * Any type not recognised by QuestionTypeChecks falls back to SINGLE.
     */
    public static OptionType toOptionType(int questionType) {
        if (QuestionTypeChecks.isSingle(questionType)) {
            return OptionType.SINGLE;
        } else if (QuestionTypeChecks.isMulti(questionType)) {
            return OptionType.MULTI;
        } else if (QuestionTypeChecks.isTrueOrFalse(questionType)) {
            return OptionType.TRUE_OR_FALSE;
        } else {
            return OptionType.SINGLE;
        }
    }

    /**
     * Only forwards to toOptionType, so its argument is read as a question type.
     */
    public static OptionType getOptionType(int optionType) {
        return toOptionType(optionType);
    }

    /**
     * @return 该函数可能会返回 null。
     */
    @Nullable
    public abstract int[] getChoices();

    public abstract void bindOptions(int optionType, String[] options, QuestionState[] questionStates);

    public abstract void bindSolutions(int optionType, String[] options, @Nullable ChoiceAnswer userAnswer, @Nullable ChoiceAnswer correctAnswer);

    public void setChoiceChangedListener(ChoiceChangeListener listener) {
        choiceChangeListener = listener;
    }

    public void setStateChangeListener(StatesChangeListener listener) {
        stateChangeListener = listener;
    }

    /**
     * 多选
     */
    public static class MultiOptionPanel extends OptionPanel {

        public MultiOptionPanel(Context context) {
            super(context);
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void bindOptions(int optionType, String[] options, QuestionState[] questionStates) {
            // Views are rebuilt from scratch on each bind. Without caller states, a fresh array of
            // nulls is used and read as IDLE; with them, the caller's own array is kept, so later
            // clicks change it in place.
            removeAllViews();

            if (CollectionUtils2.isEmpty(options)) {
                return;
            }

            if (CollectionUtils2.isEmpty(questionStates)) {
                this.questionStates = new QuestionState[options.length];
            } else {
                this.questionStates = questionStates;
            }
            for (int i = 0; i < options.length; i++) {
                // Reads the argument rather than the field, so an empty argument yields IDLE for
                // every index.
                QuestionState questionState = getQuestionState(questionStates, i);
                OptionItemView view = new OptionItemView(getContext());
                // Labels options by letter from their index: 0 gives "A", 1 gives "B", and so on.
                view.bindQuestionOption(getOptionType(optionType), "" + (char) ('A' + i), options[i], questionState);
                addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                bindClickListeners(view, i);
            }
        }

        @Override
        public void bindSolutions(int optionType, String[] options, @Nullable ChoiceAnswer userAnswer, @Nullable ChoiceAnswer correctAnswer) {
            removeAllViews();

            if (CollectionUtils2.isEmpty(options)) {
                return;
            }

            // Flags are indexed by option; with no user answer they all stay false.
            boolean[] userChoiceFlags = new boolean[options.length];
            if (userAnswer != null) {
                userChoiceFlags = ChoiceUtils.parseChoiceFlags(options.length, userAnswer.getChoice());
            }
            boolean[] correctChoiceFlags = ChoiceUtils.parseChoiceFlags(options.length, correctAnswer != null ? correctAnswer.getChoice() : "");
            for (int i = 0; i < options.length; i++) {
                // This flag is the user's pick for option i; the correct flag is checked next.
                // E.g. correct and not picked gives MULTI_CORRECT_UNSELECTED, while neither gives
                // UNSELECTED_SOLID rather than the border state that getSolutionState uses.
                boolean correctChoice = userChoiceFlags[i];
                SolutionState solutionState;
                if (correctChoiceFlags[i]) {
                    solutionState = correctChoice ? SolutionState.SOLUTION_STATE_CORRECT : SolutionState.SOLUTION_STATE_MULTI_CORRECT_UNSELECTED;
                } else {
                    solutionState = correctChoice ? SolutionState.SOLUTION_STATE_INCORRECT : SolutionState.SOLUTION_STATE_UNSELECTED_SOLID;
                }
                OptionItemView view = new OptionItemView(getContext());
                view.bindSolutionOption(getOptionType(optionType), "" + (char) ('A' + i), options[i], solutionState);
                addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            // Also enables or disables each option row, which passes the flag on to that row's
            // button and text.
            for (int i = 0; i < getChildCount(); ++i) {
                getChildAt(i).setEnabled(enabled);
            }
        }

        @Override
        public int[] getChoices() {
            // E.g. states [SELECT, null, EXCLUDE, SELECT] give [0, 3]; with no SELECT at all the
            // result is null, not an empty array.
            if (CollectionUtils2.isEmpty(questionStates)) {
                return null;
            }

            List<Integer> indices = new ArrayList<>();
            for (int i = 0; i < questionStates.length; i++) {
                QuestionState state = questionStates[i];
                if (QuestionState.SELECT == state) {
                    indices.add(i);
                }
            }
            return CollectionUtils2.isEmpty(indices) ? null : ListUtils2.toIntArray(indices);
        }

        public final void bindClickListeners(@NonNull View view, final int choiceIndex) {
            // Only views that can receive a state get listeners, because the handlers cast the
            // option view to OptionStateReceiver.
            if (!(view instanceof OptionStateReceiver)) {
                return;
            }
            view.setOnLongClickListener((v) -> onOptionLongClick(choiceIndex, view, v));
            view.setLongClickable(true);
            view.setOnClickListener((v) -> onOptionClick(choiceIndex, view, v));
        }

        /**
         * Click cycle: EXCLUDE goes to IDLE without a choice callback, while SELECT to IDLE and
         * IDLE to SELECT fire one, because only those change getChoices. Other options are left
         * alone, so any number can be selected.
         */
        private void onOptionClick(int choiceIndex, View optionView, View v) {
            QuestionState currentState = questionStates[choiceIndex];
            if (currentState == null) {
                currentState = QuestionState.IDLE;
            }

            if (QuestionState.EXCLUDE == currentState) {
                questionStates[choiceIndex] = QuestionState.IDLE;
            } else if (QuestionState.SELECT == currentState) {
                questionStates[choiceIndex] = QuestionState.IDLE;
                if (choiceChangeListener != null) {
                    choiceChangeListener.onChoicesChanged(getChoices());
                }
            } else {
                questionStates[choiceIndex] = QuestionState.SELECT;
                if (choiceChangeListener != null) {
                    choiceChangeListener.onChoicesChanged(getChoices());
                }
            }

            ((OptionStateReceiver) optionView).onStateChanged(questionStates[choiceIndex]);

            if (stateChangeListener != null) {
                stateChangeListener.onStatesChanged(questionStates);
            }
        }

        /**
         * Long click: SELECT becomes EXCLUDE with a choice callback, because a selection was lost;
         * IDLE becomes EXCLUDE and EXCLUDE becomes IDLE without one. Returning true consumes the
         * event, so no click follows it.
         */
        private boolean onOptionLongClick(int choiceIndex, View optionView, View v) {
            QuestionState currentState = questionStates[choiceIndex];
            if (currentState == null) {
                currentState = QuestionState.IDLE;
            }

            if (QuestionState.EXCLUDE == currentState) {
                questionStates[choiceIndex] = QuestionState.IDLE;
            } else if (QuestionState.SELECT == currentState) {
                questionStates[choiceIndex] = QuestionState.EXCLUDE;
                if (choiceChangeListener != null) {
                    choiceChangeListener.onChoicesChanged(getChoices());
                }
            } else {
                questionStates[choiceIndex] = QuestionState.EXCLUDE;
            }

            ((OptionStateReceiver) optionView).onStateChanged(questionStates[choiceIndex]);
            if (stateChangeListener != null) {
                stateChangeListener.onStatesChanged(questionStates);
            }
            return true;
        }
    }

    /**
     * 判断题
     */
    public static class TrueFalseOptionPanel extends SingleOptionPanel {
        public TrueFalseOptionPanel(Context context) {
            super(context);
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void bindOptions(int optionType, String[] options, QuestionState[] questionStates) {
            // There are always two options here. An empty state array becomes two nulls, which
            // also means the parent bind never reads options, so options may be null or any
            // length.
            if (CollectionUtils2.isEmpty(questionStates)) {
                questionStates = new QuestionState[2];
            }

            super.bindOptions(optionType, options, questionStates);
            // Clears the previous children; the parent call above only set selectedIndex and
            // questionStates and added no views.
            removeAllViews();

            for (int i = 0; i < 2; i++) {
                QuestionState questionState = getQuestionState(questionStates, i);
                OptionItemView view = new OptionItemView(getContext());
                // Index 0 and index 1 get fixed labels and content strings; the given options are
                // not shown.
                view.bindQuestionOption(getOptionType(optionType), i == 0 ? "true" : "false", i == 0 ? "正确" : "错误", questionState);
                addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                bindClickListeners(view, i);
            }
        }

        @Override
        public void bindSolutions(int optionType, String[] options, @Nullable ChoiceAnswer userAnswer, @Nullable ChoiceAnswer correctAnswer) {
            removeAllViews();

            for (int i = 0; i < 2; i++) {
                // Index 0 is the true option and 1 the false one, each matched against the parsed
                // choices by getSolutionState.
                SolutionState solutionState = getSolutionState(i, userAnswer, correctAnswer);
                OptionItemView view = new OptionItemView(getContext());
                view.bindSolutionOption(getOptionType(optionType), i == 0 ? "true" : "false", i == 0 ? "正确" : "错误", solutionState);
                addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public View getChildView(int index) {
            return getChildAt(index);
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            for (int i = 0; i < getChildCount(); ++i) {
                getChildAt(i).setEnabled(enabled);
            }
        }
    }

    /**
     * 单选
     */
    public static abstract class SingleOptionPanel extends OptionPanel implements ChildViewProvider {
        /**
         * -1 means nothing is selected; otherwise it holds the index of the option the panel
         * treats as SELECT.
         */
        public int selectedIndex = -1;

        public SingleOptionPanel(Context context) {
            super(context);
        }

        @Override
        public int[] getChoices() {
            // Returns at most one index, or null when nothing is selected.
            return selectedIndex == -1 ? null : new int[]{selectedIndex};
        }

        @Override
        public void bindOptions(int optionType, String[] options, QuestionState[] questionStates) {
            // An empty state array is replaced by an all-IDLE array sized to options, so options
            // must be non-null here. Any previous selection is cleared.
            selectedIndex = -1;
            if (CollectionUtils2.isEmpty(questionStates)) {
                this.questionStates = new QuestionState[options.length];
                return;
            }
            this.questionStates = questionStates;
            // Only the first SELECT entry is recorded; from then on, clicks keep at most one
            // selection.
            for (int i = 0; i < questionStates.length; i++) {
                QuestionState state = questionStates[i];
                if (QuestionState.SELECT == state) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        /**
         * The long-click listener is always set, but it only fires when longClickable is true;
         * without clickable, no click listener is attached.
         */
        public void bindClickListeners(@NonNull View view, final int choiceIndex) {
            if (!(view instanceof OptionStateReceiver)) {
                return;
            }
            view.setOnLongClickListener((v) -> onOptionLongClick(choiceIndex, view, v));
            view.setLongClickable(longClickable);
            if (clickable) {
                view.setOnClickListener((v) -> onOptionClick(choiceIndex, view, v));
            }
        }

        /**
         * Works like the multi panel, except that choosing an IDLE option also resets and redraws
         * the old selection. E.g. with selectedIndex 1, clicking option 3 sets states[1] to IDLE
         * and tells its view, sets states[3] to SELECT and selectedIndex to 3, and then one choice
         * callback reports [3].
         */
        private void onOptionClick(int choiceIndex, View optionView, View v) {
            QuestionState currentState = questionStates[choiceIndex];
            if (currentState == null) {
                currentState = QuestionState.IDLE;
            }

            if (QuestionState.EXCLUDE == currentState) {
                questionStates[choiceIndex] = QuestionState.IDLE;
            } else if (QuestionState.SELECT == currentState) {
                questionStates[choiceIndex] = QuestionState.IDLE;
                selectedIndex = -1;
                if (choiceChangeListener != null) {
                    choiceChangeListener.onChoicesChanged(getChoices());
                }
            } else {
                questionStates[choiceIndex] = QuestionState.SELECT;
                if (selectedIndex != -1) {
                    questionStates[selectedIndex] = QuestionState.IDLE;
                    ((OptionStateReceiver) getChildView(selectedIndex)).onStateChanged(questionStates[selectedIndex]);
                }
                selectedIndex = choiceIndex;
                if (choiceChangeListener != null) {
                    choiceChangeListener.onChoicesChanged(getChoices());
                }
            }

            ((OptionStateReceiver) optionView).onStateChanged(questionStates[choiceIndex]);

            if (stateChangeListener != null) {
                stateChangeListener.onStatesChanged(questionStates);
            }
        }

        /**
         * Long-clicking the selected option excludes it and clears selectedIndex, so the callback
         * receives null from getChoices.
         */
        private boolean onOptionLongClick(int choiceIndex, View optionView, View v) {
            QuestionState currentState = questionStates[choiceIndex];
            if (currentState == null) {
                currentState = QuestionState.IDLE;
            }

            if (QuestionState.EXCLUDE == currentState) {
                questionStates[choiceIndex] = QuestionState.IDLE;
            } else if (QuestionState.SELECT == currentState) {
                questionStates[choiceIndex] = QuestionState.EXCLUDE;
                selectedIndex = -1;
                if (choiceChangeListener != null) {
                    choiceChangeListener.onChoicesChanged(getChoices());
                }
            } else {
                questionStates[choiceIndex] = QuestionState.EXCLUDE;
            }

            ((OptionStateReceiver) optionView).onStateChanged(questionStates[choiceIndex]);
            if (stateChangeListener != null) {
                stateChangeListener.onStatesChanged(questionStates);
            }
            return true;
        }
    }


    /**
     * 普通单选
     */
    public static class SingleOptionNormalPanel extends SingleOptionPanel {

        public SingleOptionNormalPanel(Context context) {
            super(context);
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void bindOptions(int optionType, String[] options, QuestionState[] questionStates) {
            removeAllViews();

            if (CollectionUtils2.isEmpty(options)) {
                return;
            }

            // The parent stores the states and finds the selected index; it needs non-null
            // options, which the check above ensures.
            super.bindOptions(optionType, options, questionStates);
            for (int i = 0; i < options.length; i++) {
                QuestionState questionState = getQuestionState(questionStates, i);
                OptionItemView view = new OptionItemView(getContext());
                view.bindQuestionOption(getOptionType(optionType), "" + (char) ('A' + i), options[i], questionState);
                addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                bindClickListeners(view, i);
            }
        }

        @Override
        public void bindSolutions(int optionType, String[] options, @Nullable ChoiceAnswer userAnswer, @Nullable ChoiceAnswer correctAnswer) {
            removeAllViews();

            if (CollectionUtils2.isEmpty(options)) {
                return;
            }

            // getSolutionState works out each option separately, so one correct choice uses the
            // single rules and several use the multi rules.
            for (int i = 0; i < options.length; ++i) {
                SolutionState solutionState = getSolutionState(i, userAnswer, correctAnswer);
                OptionItemView view = new OptionItemView(getContext());
                view.bindSolutionOption(getOptionType(optionType), "" + (char) ('A' + i), options[i], solutionState);
                addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public View getChildView(int index) {
            return getChildAt(index);
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            for (int i = 0; i < getChildCount(); ++i) {
                getChildAt(i).setEnabled(enabled);
            }
        }
    }

    /**
     * Receives the selected indices after a click changes them, or null when none is selected.
     */
    public interface ChoiceChangeListener {
        void onChoicesChanged(int[] choices);
    }

    public interface ChildViewProvider {
        View getChildView(int index);
    }

    public interface OptionStateReceiver {
        void onStateChanged(QuestionState state);
    }

    /** An option button: it shows the state that the panel hands it. */
    public interface OptionRenderer extends OptionStateReceiver {
    }

    /**
     * Receives the panel's own state array after each click or long click, so any change made to
     * it also reaches the panel.
     */
    public interface StatesChangeListener {
        void onStatesChanged(QuestionState[] questionStates);
    }
}

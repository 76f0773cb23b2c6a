/*
 * Records a user's answer to one question: the typed Answer object, the question's global id in
 * key, time spent, score rate, status, and optional review, diagnosis and analysis results. The
 * constructor that takes a Solution picks the Answer subtype from the question's category. equals
 * compares the identity fields plus the answer, clone deep-copies only the answer, and
 * getQuestionID builds a QuestionKey with fallbacks for missing values.
 */
package com.vallenix.android.business.question.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.analysis.ManualReview;
import com.vallenix.android.business.question.data.analysis.QuestionAnalysis;
import com.vallenix.android.business.question.data.analysis.QuestionDiagnose;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.BlankFillingShenlunAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.business.question.data.answer.FormattedWritingAnswer;
import com.vallenix.android.business.question.data.answer.RichTextAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.common.data.BaseData;

import unnamed.CollectionUtils2;
import unnamed.QuestionTypeUtil;

public class UserAnswer extends BaseData implements Cloneable {

    public static final int SUBJECT_REVIEW_TYPE_MANUAL = 2;// 人工批改
    public static final int SUBJECT_REVIEW_TYPE_SMART = 1;// 智能批改
    public static final int SUBJECT_REVIEW_TYPE_OLD_SMART = 3;// 早期接入的智能批改
    /**
     * Null unless a manual review was attached; diagnoseVO and analysisVO below are likewise
     * nullable, so readers must check before use.
     */
    @Nullable
    public ManualReview manualReviewVO;
    @Nullable
    public QuestionDiagnose diagnoseVO; // 问题检测结构
    @Nullable
    public QuestionAnalysis analysisVO; // 解析信息
    /**
     * Meant to hold one of the SUBJECT_REVIEW_TYPE codes above; nothing here checks that, and it
     * defaults to 0, which matches none of them.
     */
    public int subjectReviewType;

    public UserAnswer() {
    }

    /**
     * 比较两个UserAnswer是否相同
     *
     * @param obj userAnswer
     * @return 是否相同
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UserAnswer)) {
            return false;
        }

        // Fields compared: questionId, questionIndex, time, key, prefix, id and answer. scoreRate,
        // status, subjectReviewType and the three review objects are ignored, so two answers that
        // differ only in those compare equal.
        UserAnswer other = (UserAnswer) obj;

        if (this.questionId != other.questionId) {
            return false;
        }

        if (this.questionIndex != other.questionIndex) {
            return false;
        }

        if (this.time != other.time) {
            return false;
        }

        // TextUtils.equals treats two null strings as equal, so two answers that both have a null
        // key pass this check.
        if (!TextUtils.equals(key, other.key)) {
            return false;
        }

        if (!TextUtils.equals(prefix, other.prefix)) {
            return false;
        }

        if (id != other.id) {
            return false;
        }

        // Two null answers count as equal once every earlier field has matched.
        if (answer == null && other.answer == null) {
            return true;
        }

        if (answer == null) {
            return false;
        }

        return answer.equals(other.answer);
    }

    /**
     * Uses the string unset when key is empty by CollectionUtils2.isEmptyString, and always uses
     * unset for the third part. It prefers questionId when that is positive, otherwise id.
     * Example: key empty, questionId 0, id 7 gives (unset, 7, unset); key g1, questionId 12 gives
     * (g1, 12, unset).
     */
    public QuestionKey getQuestionID() {
        return QuestionKey.Companion.create(CollectionUtils2.isEmptyString(key) ? "unset" : key,
                questionId > 0L ? questionId : id,
                "unset");
    }

    @Override
    public UserAnswer clone() throws CloneNotSupportedException {
        // Only the answer is cloned again here, so editing the copy's answer leaves the original's
        // unchanged; any other reference fields are whatever super.clone produced.
        UserAnswer clone = (UserAnswer) super.clone();
        Answer answer = clone.getAnswer();
        if (answer != null) {
            clone.setAnswer(answer.clone());
        }
        return clone;
    }

    /**
     * Sets only key and answer; id, time and the remaining fields keep their defaults of 0 or
     * null.
     */
    public UserAnswer(Solution solution) {
        key = solution.getGlobalId();
        // The switch tests the category from QuestionTypeUtil.getCategory, not solution.type
        // itself. The default branch checks that same category with isChoice, isRichText and
        // isWriting in that order, so the first match wins, and UnknownTypeAnswer catches
        // everything else.
        int type = QuestionTypeUtil.getCategory(solution.type);

        switch (type) {
            case 202:
                answer = new BlankFillingAnswer();
                break;
            case 227:
                answer = new FormattedWritingAnswer();
                break;
            // Categories 214 and 215 both map to FillingCommutativeAnswer.
            case 214:
            case 215:
                answer = new FillingCommutativeAnswer();
                break;
            case 210:
                answer = new BlankFillingShenlunAnswer();
                break;
            default:
                if (QuestionTypeUtil.isChoice(type)) {
                    answer = new ChoiceAnswer();
                } else if (QuestionTypeUtil.isRichText(type)) {
                    answer = new RichTextAnswer();
                } else if (QuestionTypeUtil.isWriting(type)) {
                    answer = new WritingAnswer();
                } else {
                    answer = new Answer.UnknownTypeAnswer();
                }
        }
    }

    public Answer getAnswer() {
        return answer;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    /**
     * Still read by equals and getQuestionID, so setting it changes both equality and the id in
     * the question key.
     */
    @Deprecated
    public long getQuestionId() {
        return questionId;
    }

    @Deprecated
    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public int getTime() {
        return time;
    }

    /**
     * A null answer counts as not done; otherwise the answer decides.
     */
    public boolean isDone() {
        return answer != null && answer.isDone();
    }

    /**
     * Only equals reads this value; no getter is declared.
     */
    @Deprecated
    public void setQuestionIndex(long questionIndex) {
        this.questionIndex = questionIndex;
    }

    public void setTime(int time) {
        this.time = time;
    }

    //对应题目的 globalId
    public String key;
    /**
     * Used by getQuestionID when questionId is not positive, and compared in equals.
     */
    public long id;
    @Deprecated
    private long questionId;
    public Answer answer;
    /**
     * Compared in equals; nothing else in this class reads it.
     */
    public String prefix;
    //用户答题用时
    public int time;
    public double scoreRate;
    public int status;

    @Deprecated
    private long questionIndex;

}

/*
 * Holds interview correction chances as read-only values: human and AI correction counts as floats
 * and a practice count as an int. No code in the class assigns these fields.
 */
package com.vallenix.android.business.vip.data;

import com.vallenix.android.common.data.BaseData;

/**
 * 面授批改机会
 */
public class InterviewRemarkCount extends BaseData {

    private float interviewRemarkCount;//面授批改机会
    private int interviewPracticeCount;
    private float aiInterviewRemarkCount;//AI面授批改机会

    public float getAiInterviewRemarkCount() {
        return aiInterviewRemarkCount;
    }

    public float getInterviewRemarkCount() {
        return interviewRemarkCount;
    }

    public int getInterviewPracticeCount() {
        return interviewPracticeCount;
    }
}

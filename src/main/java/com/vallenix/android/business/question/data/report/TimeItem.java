package com.vallenix.android.business.question.data.report;

/**
 * One entry of a report's answer time analysis. The app shows none of its fields.
 */
public class TimeItem {
}

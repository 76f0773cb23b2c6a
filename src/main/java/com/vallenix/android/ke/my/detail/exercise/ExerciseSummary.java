package com.vallenix.android.ke.my.detail.exercise;

import com.vallenix.android.common.data.BaseData;

/** A lecture's exercise counts. */
public class ExerciseSummary extends BaseData {
}

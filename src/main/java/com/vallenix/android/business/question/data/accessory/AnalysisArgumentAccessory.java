package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type ANALYSIS_ARGUMENT_TYPE (Accessory.ANALYSIS_ARGUMENT_TYPE). */
public class AnalysisArgumentAccessory extends Accessory {

    public AnalysisArgumentAccessory() {
        setType(Accessory.ANALYSIS_ARGUMENT_TYPE);
    }
}

package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type STEP_CANDIDATE_TYPE (Accessory.STEP_CANDIDATE_TYPE). */
public class CandidateAccessory extends Accessory {

    public CandidateAccessory() {
        setType(Accessory.STEP_CANDIDATE_TYPE);
    }
}

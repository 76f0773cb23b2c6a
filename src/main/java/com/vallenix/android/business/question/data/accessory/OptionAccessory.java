package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type OPTION_TYPE (Accessory.OPTION_TYPE). */
public class OptionAccessory extends Accessory {
    private String[] options;

    public String[] getOptions() {
        return options;
    }

    public OptionAccessory() {
        setType(Accessory.OPTION_TYPE);
    }
}

package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type RICH_OPTION_TYPE (Accessory.RICH_OPTION_TYPE). */
public class RichOptionAccessory extends Accessory {
    private String[] options;

    public String[] getOptions() {
        return options;
    }

    public RichOptionAccessory() {
        setType(Accessory.RICH_OPTION_TYPE);
    }
}

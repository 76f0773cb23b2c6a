/*
 * Holds a plugin accessory's content and description texts behind read-only getters; the
 * constructor fixes its type tag to PLUGIN_TYPE.
 */
package com.vallenix.android.business.question.data.accessory;

/** The accessory of JSON type PLUGIN_TYPE (Accessory.PLUGIN_TYPE). */
public class PluginAccessory extends Accessory {
    private String content;
    private String desc;

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public PluginAccessory() {
        setType(Accessory.PLUGIN_TYPE);
    }
}

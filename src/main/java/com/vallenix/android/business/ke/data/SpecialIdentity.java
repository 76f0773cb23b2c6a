package com.vallenix.android.business.ke.data;

import java.io.Serializable;

/** A special identity tag of a goods title (e.g. a member discount), with the page it leads to. */
public class SpecialIdentity implements Serializable {
    private int type;
    private String name;
    private String iconUrl;
    private String jumpPath;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpPath() {
        return jumpPath;
    }
}

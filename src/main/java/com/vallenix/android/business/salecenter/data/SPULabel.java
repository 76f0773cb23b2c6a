package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

/** One option of a label group (a class type, a period, ...): whether the user has chosen it. */
public class SPULabel extends BaseData {
    private long id;
    private String name;
    private boolean chosen;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChosen() {
        return chosen;
    }

    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }
}

package com.vallenix.android.business.ke.data;

import java.io.Serializable;

/** A lecture's group-buy rule: its state (1 on, 2 coming, 3 off), the lowest group price and the group's size. */
public class GrouponRule implements Serializable {
    private long id;
    private int status;
    private float minGroupPayFee;
    private int minGroupCount;
    private int maxGroupCount;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public float getMinGroupPayFee() {
        return minGroupPayFee;
    }

    public int getMinGroupCount() {
        return minGroupCount;
    }

    public int getMaxGroupCount() {
        return maxGroupCount;
    }
}

package com.vallenix.android.business.ke.data;

/** Whether the user has added the class's tutor (the tutor bind stat of an episode). */
public class UserTutorBindStat {
    public boolean alreadyAddTutor;
}

// Part of the live streaming engine stand-in (see engine/LiveEngine): helpers on room snapshots.
package com.vallenix.android.truman.common.utils;

import com.vallenix.android.truman.common.data.Speaker;

import java.util.List;

public final class RoomInfoUtil {
    private RoomInfoUtil() {
    }

    public static boolean isSpeakerInList(List<Speaker> speakers, long userId) {
        if (speakers == null) {
            return false;
        }
        for (Speaker speaker : speakers) {
            if (speaker.getId() == userId) {
                return true;
            }
        }
        return false;
    }
}

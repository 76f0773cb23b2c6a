// Part of the live streaming engine stand-in (see engine/LiveEngine): the pass that the server
// issues for one user to enter one live room; the engine reads it as JSON in enterRoom.
package com.vallenix.android.truman.common.data;

public class Ticket {
    public long id;
    public long episodeId;
    public int teacherId;
    public String teacherName;
    /** When class started (ms), 0 before it starts. */
    public long startTime;
    /** How long the recorded class runs (ms), on a replay's ticket. */
    public long duration;
    public String key;
}

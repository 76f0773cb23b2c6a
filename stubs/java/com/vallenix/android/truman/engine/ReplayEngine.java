// Part of the live streaming engine stand-in (see LiveEngine): the engine that plays a recorded
// class back; the stand-in has nothing to play.
package com.vallenix.android.truman.engine;

public class ReplayEngine extends BaseEngine {
}

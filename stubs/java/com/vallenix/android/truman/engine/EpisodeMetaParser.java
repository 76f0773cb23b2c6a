// Stand-in for the native video engine ("truman_engine"), which can't be had: its episode
// metadata parser, which the stand-in can't read and so finds nothing in.
package com.vallenix.android.truman.engine;

public class EpisodeMetaParser {

    public Object parseEpisodeMeta(byte[] bytes, int type) {
        return null;
    }
}

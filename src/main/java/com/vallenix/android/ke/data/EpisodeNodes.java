package com.vallenix.android.ke.data;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** A page of episode tree nodes, with the count of episodes under them all. */
public class EpisodeNodes extends BaseData {
    private List<EpisodeNode> episodeNodes;
    private int episodeCount;

    public List<EpisodeNode> getEpisodeNodes() {
        return episodeNodes;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }
}

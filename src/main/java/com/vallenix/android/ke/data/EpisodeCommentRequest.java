package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** An episode comment as the app sends it: the episode, the text, the score out of five and its tags. */
public class EpisodeCommentRequest extends BaseData {
    private long episodeId;
    private String comment;
    private float fiveGradeScore;
    private List<Object> tags;

    public EpisodeCommentRequest(long episodeId, String comment, float fiveGradeScore, List<Object> tags) {
        this.episodeId = episodeId;
        this.comment = comment;
        this.fiveGradeScore = fiveGradeScore;
        this.tags = tags;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    public String getComment() {
        return comment;
    }

    public float getFiveGradeScore() {
        return fiveGradeScore;
    }
}

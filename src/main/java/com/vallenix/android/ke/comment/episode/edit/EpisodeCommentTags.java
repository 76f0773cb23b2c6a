package com.vallenix.android.ke.comment.episode.edit;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The tags that an episode comment may carry. */
public class EpisodeCommentTags extends BaseData {
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }
}

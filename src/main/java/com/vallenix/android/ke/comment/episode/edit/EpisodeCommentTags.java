package com.vallenix.android.ke.comment.episode.edit;

import com.vallenix.android.common.data.BaseData;

/** The tags that an episode comment may carry. */
public class EpisodeCommentTags extends BaseData {
}

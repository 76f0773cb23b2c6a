package com.vallenix.android.ke.comment.episode.edit;

import com.vallenix.android.common.data.BaseData;

/** The answer to a submitted episode comment. */
public class CommentResult extends BaseData {
    private long commentId;

    public long getCommentId() {
        return commentId;
    }
}

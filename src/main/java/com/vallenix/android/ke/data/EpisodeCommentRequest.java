package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

/** An episode comment as the app sends it. */
public class EpisodeCommentRequest extends BaseData {
}

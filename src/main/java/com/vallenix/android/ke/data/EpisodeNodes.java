package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

/** A page of episode tree nodes. */
public class EpisodeNodes extends BaseData {
}

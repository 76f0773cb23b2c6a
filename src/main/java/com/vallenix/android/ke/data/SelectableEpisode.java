/*
 * Extends Episode with a selected flag for selection state, and writes JSON through
 * JsonSerializer. Because the flag is transient, Java serialization skips it.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.business.ke.data.Episode;

import unnamed.JsonSerializer;

public class SelectableEpisode extends Episode {

    public transient boolean selected;

    @Override
    public String writeJson() {
        return JsonSerializer.toJson(this);
    }
}

// Part of the live streaming engine stand-in (see engine/LiveEngine): a shape removed from a page.
package com.vallenix.android.truman.common.data;

public class GraphDelete {
    private String id;

    public String getId() { return id; }
}

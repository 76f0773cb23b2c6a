package com.vallenix.android.pickimage;

import java.io.Serializable;

/**
 * One picked or shown image: its file path or URL, its place in a selection and its time.
 */
public class Image implements Serializable {
    private String path;
    private int index;
    private long updateTime;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /** Two images are the same picture when their paths are. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Image && java.util.Objects.equals(path, ((Image) o).path);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(path);
    }
}

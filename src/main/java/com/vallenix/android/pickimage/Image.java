package com.vallenix.android.pickimage;

import java.io.Serializable;
import java.util.Objects;

/**
 * One picture on the device: its file path, its place in a selection (from 1) and when it was
 * last changed. Two images are the same picture when their paths are.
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

    @Override
    public boolean equals(Object o) {
        return o instanceof Image && Objects.equals(path, ((Image) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}

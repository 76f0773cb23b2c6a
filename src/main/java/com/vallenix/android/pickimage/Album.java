/*
 * Serializable group of images with a display name, passed between screens as a Bundle argument.
 * It tracks the newest image time seen through addImage. compareTo uses that time to order albums.
 */
package com.vallenix.android.pickimage;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils2;

class Album implements Serializable, Comparable<Album> {
    private String name;
    private long updateTime;
    private List<Image> images;

    public Album() {
        images = new LinkedList<Image>();
    }

    public List<Image> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    /**
     * updateTime keeps the largest image time added so far. Images set through setImages do not
     * change it.
     */
    public void addImage(Image image) {
        if (images == null) {
            images = new LinkedList<>();
        }
        images.add(image);
        if (image.getUpdateTime() > getUpdateTime()) {
            updateTime = image.getUpdateTime();
        }
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The cover is the path of the first image, or null when the list is null or empty.
     */
    public String getCover() {
        if (CollectionUtils2.isEmpty(images)) {
            return null;
        } else {
            return images.get(0).getPath();
        }
    }

    /**
     * Sorts newest first. For example, with A at 200 and B at 100, A.compareTo(B) is
     * Long.compare(100, 200), which is -1, so A comes before B.
     */
    @Override
    public int compareTo(@NonNull Album other) {
        return Long.compare(other.getUpdateTime(), getUpdateTime());
    }

    public long getUpdateTime() {
        return updateTime;
    }
}

/*
 * Plain holder of a share's content, filled through its setters; of its fields, ShareHelper reads
 * only imageUrl.
 */
package com.vallenix.android.module.share;

/**
 * What a share shows: for an image share, the image's address.
 */
public class ShareInfo {
    /**
     * ShareHelper opens this as the path of a local file and sends its bytes, so an image share
     * needs a file on the device here, not a web address.
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private String title;
    private String description;
    private String text;
    private String jumpUrl;
    /**
     * An int field, so it reads 0 until setShareImageId is called.
     */
    private int shareImageId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getShareImageId() {
        return shareImageId;
    }

    public void setShareImageId(int shareImageId) {
        this.shareImageId = shareImageId;
    }
}

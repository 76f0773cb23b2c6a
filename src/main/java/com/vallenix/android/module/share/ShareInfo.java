package com.vallenix.android.module.share;

/**
 * What a share shows: for an image share, the image's address.
 */
public class ShareInfo {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

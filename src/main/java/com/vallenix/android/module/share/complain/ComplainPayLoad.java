package com.vallenix.android.module.share.complain;

import java.util.List;

/**
 * The report's payload, sent as JSON: what the user wrote and the ids of the uploaded images.
 */
public class ComplainPayLoad {
    public String comment;
    public List<String> imageIds;
}

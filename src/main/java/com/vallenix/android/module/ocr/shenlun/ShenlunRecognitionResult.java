/*
 * Holds one recognition reply: an image id, a status code, the recognized text and a wait time in
 * seconds. QuestionOcrRouter accepts the reply only when status and wait time are both 0. It then
 * returns the text to its caller and logs the whole object as JSON.
 */
package com.vallenix.android.module.ocr.shenlun;

import com.vallenix.android.common.data.BaseData;

public class ShenlunRecognitionResult extends BaseData {

    private String imageId;

    private int status;

    private String text;

    private int waitTimeInSeconds;

    public String getImageId() {
        return imageId;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public int getWaitTimeInSeconds() {
        return waitTimeInSeconds;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWaitTimeInSeconds(int waitTimeInSeconds) {
        this.waitTimeInSeconds = waitTimeInSeconds;
    }
}

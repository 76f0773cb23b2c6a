/*
 * Receives the result of the resume seek and keeps a link to its progress callback, overriding
 * none of the listener's methods.
 */
package com.vallenix.android.module.video.dlna;

import unnamed.ActionListener;

public class PlaybackSeekCallback implements ActionListener {
    public final PlaybackProgressCallback progressCallback;

    public PlaybackSeekCallback(PlaybackProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }
}

// Stand-in for the live streaming engine's YUV frame renderer (GL shaders that draw the decoded
// planes), a renderer that can't run here: it holds the latest frame and counts the frames drawn.
package com.vallenix.android.module.video.live.common.components.yuvplayer;

import android.content.Context;

import com.vallenix.android.truman.common.data.YUVData;

public class YUVRenderer {
    private YUVData data;
    private final int renderMode;
    private final boolean mirrored;
    private int framesDrawn;
    private boolean released;

    public YUVRenderer(Context context, int renderMode, boolean mirrored) {
        this.renderMode = renderMode;
        this.mirrored = mirrored;
    }

    public YUVData getData() {
        return data;
    }

    public void setData(YUVData data) {
        this.data = data;
    }

    void drawFrame() {
        if (!released && data != null) {
            framesDrawn++;
        }
    }

    public int getFramesDrawn() {
        return framesDrawn;
    }

    public void release() {
        released = true;
        data = null;
    }
}

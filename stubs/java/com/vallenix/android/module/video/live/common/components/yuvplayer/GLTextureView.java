// Stand-in for the live streaming engine's GL video surface (a TextureView that runs a GL thread
// for its renderer), a renderer that can't run here: it keeps its renderer and settings and asks
// the renderer to take each frame, drawing nothing.
package com.vallenix.android.module.video.live.common.components.yuvplayer;

import android.content.Context;
import android.view.TextureView;

public class GLTextureView extends TextureView {
    private YUVRenderer renderer;
    private int renderMode;
    private boolean paused;

    public GLTextureView(Context context) {
        super(context);
    }

    public void setEGLContextClientVersion(int version) {
    }

    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
    }

    public void setRenderer(YUVRenderer renderer) {
        this.renderer = renderer;
    }

    /** 0 draws when asked (requestRender), 1 draws continuously. */
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void requestRender() {
        if (!paused && renderer != null) {
            renderer.drawFrame();
        }
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }
}

package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AnimListener;

/**
 * Stand-in for the VAP animation player's view (Tencent's VAP, which the registry does not serve):
 * a renderer of alpha video, not rebuilt here. It decodes nothing; starting a play tells the
 * listener that playing failed, so callers keep their static image.
 */
public class AnimView extends FrameLayout {

    private AnimListener animListener;

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(AnimListener listener) {
        animListener = listener;
    }

    public void startPlay(AssetManager assets, String assetsPath) {
        if (animListener != null) {
            animListener.onFailed(-1, "no video renderer: " + assetsPath);
        }
    }
}

package com.vallenix.android.module.video.live.common.components.keynote;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the size at which the keynote page is shown and tells the listeners each new size (the
 * pen layers are fitted to it).
 */
public class KeynoteScaleHelper implements View.OnLayoutChangeListener {

    /** Hears the keynote page's new width and height in px. */
    public interface ScaleListener {
        void onScale(int width, int height);
    }

    private final List<ScaleListener> listeners = new CopyOnWriteArrayList<>();
    private final ImageView keynoteImage;

    public KeynoteScaleHelper(@NonNull ViewGroup container, @NonNull ImageView keynoteImage) {
        this.keynoteImage = keynoteImage;
        keynoteImage.addOnLayoutChangeListener(this);
    }

    public void addListener(@NonNull ScaleListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@NonNull ScaleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        int height = bottom - top;
        if (width == oldRight - oldLeft && height == oldBottom - oldTop) {
            return;
        }
        for (ScaleListener listener : listeners) {
            listener.onScale(width, height);
        }
    }
}

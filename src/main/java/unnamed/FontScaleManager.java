/*
 * Holds one process-wide font scale, starting at 1, and pushes each new value to the registered
 * listeners synchronously on the caller's thread.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's own font scale, which screens that enable font scaling apply instead of the system's.
 * Listeners hear of every change.
 */
public class FontScaleManager {

    public interface FontScaleListener {
        void onFontScaleChanged(float fontScale);
    }

    private static final FontScaleManager instance = new FontScaleManager();

    /**
     * A copy-on-write list lets a listener add or remove listeners during a notification without a
     * ConcurrentModificationException.
     */
    private final List<FontScaleListener> listeners = new CopyOnWriteArrayList<>();
    private float fontScale = 1f;

    public static FontScaleManager getInstance() {
        return instance;
    }

    public float getFontScale() {
        return fontScale;
    }

    public void setFontScale(float fontScale) {
        // This is an exact float comparison. Setting the current value again notifies no one.
        if (this.fontScale == fontScale) {
            return;
        }
        this.fontScale = fontScale;
        for (FontScaleListener listener : listeners) {
            listener.onFontScaleChanged(fontScale);
        }
    }

    public void addListener(FontScaleListener listener) {
        // A listener that is already registered is not added twice, so it is notified once per
        // change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(FontScaleListener listener) {
        listeners.remove(listener);
    }
}

/*
 * Wraps another FrameProvider. For frame type 3 only, it hands out one CachedFrame per track
 * index, built around the delegate's frame and the shared callback and reused on later calls.
 * Other frame types, setCallback and close go straight to the delegate, and recycleAll recycles
 * every wrapper made so far.
 */
package unnamed;

import android.util.SparseArray;

public class IndexedCachingProvider implements FrameProvider {
    public final FrameProvider delegate;
    public final FrameCallbackFactory.Callback cached;
    public final SparseArray<CachedFrame> wrappers;

    public IndexedCachingProvider(FrameProvider delegate, FrameCallbackFactory.Callback cached) {
        this.delegate = delegate;
        this.cached = cached;
        this.wrappers = new SparseArray<>();
    }

    public void recycleAll() {
        for (int i = 0; i < wrappers.size(); i++) {
            wrappers.valueAt(i).recycle();
        }
    }

    @Override
    public Frame getTrack(final int trackIdx, int frameType) {
        if (frameType != 3) {
            return delegate.getTrack(trackIdx, frameType);
        }
        CachedFrame frame = wrappers.get(trackIdx);
        if (frame != null) return frame;
        frame = new CachedFrame(delegate.getTrack(trackIdx, frameType), cached);
        wrappers.put(trackIdx, frame);
        return frame;
    }

    @Override
    public void setCallback(FrameListener listener) {
        delegate.setCallback(listener);
    }

    @Override
    public void close() {
        delegate.close();
    }
}

/*
 * Turns raw orientation readings in degrees into four buckets and passes each change of bucket to
 * registered listeners, each on its own executor. addListener and removeListener change the
 * listener map under one lock. The system listener is enabled on every successful add and disabled
 * once the map is empty. The system callback snapshots the wrappers under that lock and dispatches
 * outside it. A removed wrapper is disabled first, so work already queued on its executor delivers
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.OrientationEventListener;

import androidx.annotation.CheckResult;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches the device orientation and notifies registered listeners
 * whenever the quantized orientation changes.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class OrientationSensor {
    /**
     * Guards the listener map and the enabling and disabling of the system listener.
     */
    public final Object lock = new Object();

    /**
     * A map to which {@link OrientationListener}s register themselves in order
     * to receive display orientation changes.
     */
    @GuardedBy("mLock")
    @NonNull
    public final Map<OrientationListener, ListenerWrapper> listeners = new HashMap<>();

    /**
     * Observes changes in orientation.
     */
    @GuardedBy("mLock")
    @NonNull
    @VisibleForTesting
    public final OrientationEventListener orientationListener;

    /**
     * Lets addListener register and enable even when the device reports it cannot detect
     * orientation.
     */
    @VisibleForTesting
    public boolean forceEnabled = false;

    public OrientationSensor(@NonNull Context context) {
        orientationListener = new OrientationEventListener(context) {
            // -1 matches no bucket, so the first known reading is always dispatched.
            public int lastQuantized = -1;

            @Override
            public void onOrientationChanged(int orientation) {
                // Unknown readings are dropped and lastQuantized is kept, so nothing fires until a
                // real angle arrives.
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                int quantized = quantizeOrientation(orientation);
                if (lastQuantized != quantized) {
                    lastQuantized = quantized;

                    final List<ListenerWrapper> copyListener;
                    synchronized (lock) {
                        // The copy lets executors run without the lock held, and adds or removes
                        // during dispatch cannot disturb the loop.
                        copyListener = new ArrayList<>(listeners.values());
                    }
                    if (!copyListener.isEmpty()) {
                        for (ListenerWrapper listener : copyListener) {
                            listener.dispatch(quantized);
                        }
                    }
                }
            }
        };
    }

    /**
     * Maps an angle in degrees to one of four orientation buckets (0 to 3).
     */
    @VisibleForTesting
    public static int quantizeOrientation(int orientation) {
        // 45 to 134 gives 3, 135 to 224 gives 2, and 225 to 314 gives 1. Everything else, such as
        // 10 or 350, gives 0.
        if (orientation < 315 && orientation >= 45) {
            if (orientation >= 225) {
                return 1;
            } else if (orientation >= 135) {
                return 2;
            } else {
                return 3;
            }
        } else {
            return 0;
        }
    }

    /**
     * @return true when display orientation can be detected, false otherwise
     */
    @CheckResult
    public boolean addListener(@NonNull Executor executor, @NonNull OrientationListener listener) {
        synchronized (lock) {
            // Nothing is registered when this returns false.
            if (!orientationListener.canDetectOrientation() && !forceEnabled) {
                return false;
            }
            // Adding the same listener again replaces its wrapper and executor. The old wrapper is
            // not disabled, so work already queued on it still delivers.
            listeners.put(listener, new ListenerWrapper(listener, executor));
            orientationListener.enable();
        }
        return true;
    }

    public void removeListener(@NonNull OrientationListener listener) {
        synchronized (lock) {
            final ListenerWrapper listenerToRemove = listeners.get(listener);
            if (listenerToRemove != null) {
                // Disabled before removal, so dispatches already on the executor skip delivery.
                listenerToRemove.disable();
                listeners.remove(listener);
            }
            // This also runs when the listener was never registered, so the system listener is
            // disabled whenever no listeners remain.
            if (listeners.isEmpty()) {
                orientationListener.disable();
            }
        }
    }

    public interface OrientationListener {
        /**
         * Called when display orientation changes.
         */
        void onOrientationChanged2(int quantizedOrientation);
    }

    /**
     * Delivers orientation changes to a registered listener on its executor.
     */
    public static class ListenerWrapper {
        public final OrientationListener listener;
        public final Executor executor;
        public final AtomicBoolean enabled;

        public ListenerWrapper(OrientationListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
            enabled = new AtomicBoolean(true);
        }

        private void deliver(int quantizedOrientation) {
            if (enabled.get()) {
                listener.onOrientationChanged2(quantizedOrientation);
            }
        }

        public void disable() {
            enabled.set(false);
        }

        public void dispatch(final int quantizedOrientation) {
            // The enabled flag is read when the executor runs the task, not when it is queued.
            executor.execute(() -> deliver(quantizedOrientation));
        }
    }
}

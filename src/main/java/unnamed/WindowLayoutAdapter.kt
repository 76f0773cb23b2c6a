/*
 * Adapts window layout updates from the extension component to per-activity callbacks. dispatch
 * registers a callback: the first callback for an activity creates an ActivityConsumer and
 * subscribes it to the component, and later callbacks share that consumer. dispatchBackground
 * unregisters a callback and drops the consumer once it is empty. Two maps under one lock link
 * each activity to its consumer and each callback to its activity.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.GuardedBy
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock

class WindowLayoutAdapter(val component: WindowLayoutComponent) : DownloadDispatcher {

    /**
     * Per-activity fan-out: translates each raw layout info once and passes it to every registered
     * listener, remembering the latest for newcomers.
     */
    @SuppressLint("NewApi")
    class ActivityConsumer(
        private val activity: Activity
    ) : Consumer<WindowLayoutInfo> {
        private val lock = ReentrantLock()

        @GuardedBy("lock")
        private val listeners: MutableSet<ValueConsumer<WindowLayoutInfo2>> = mutableSetOf()

        @GuardedBy("lock")
        private var lastInfo: WindowLayoutInfo2? = null

        /**
         * Translation and delivery both happen while the lock is held, so listeners are not added
         * or removed mid-delivery.
         */
        override fun accept(info: WindowLayoutInfo) {
            lock.withLock {
                val newInfo = WindowLayoutConverter.translate(activity, info)
                lastInfo = newInfo
                listeners.forEach {
                    it.accept(newInfo)
                }
            }
        }

        fun addListener(listener: ValueConsumer<WindowLayoutInfo2>) {
            lock.withLock {
                // A new listener first receives the last known info, if any, so it need not wait
                // for the next change.
                lastInfo?.let(listener::accept)
                listeners.add(listener)
            }
        }

        fun removeListener(listener: ValueConsumer<WindowLayoutInfo2>) {
            lock.withLock {
                listeners.remove(listener)
            }
        }

        fun hasNoListeners(): Boolean = listeners.isEmpty()
    }

    private val lock = ReentrantLock()

    @GuardedBy("lock")
    private val activityConsumers: MutableMap<Activity, ActivityConsumer> = mutableMapOf()

    @GuardedBy("lock")
    private val callbackActivities: MutableMap<ValueConsumer<WindowLayoutInfo2>, Activity> =
        mutableMapOf()

    override fun dispatch(
        activity: Activity, executor: Executor,
        callback: ValueConsumer<WindowLayoutInfo2>
    ) {
        lock.withLock {
            val consumer = activityConsumers[activity]
            if (consumer == null) {
                val newConsumer = ActivityConsumer(activity)
                activityConsumers[activity] = newConsumer
                callbackActivities[callback] = activity

                // The listener is attached before subscribing to the component, so an update
                // delivered during subscription already reaches it.
                newConsumer.addListener(callback)
                component.addWindowLayoutInfoListener(
                    activity,
                    newConsumer
                )
            } else {
                consumer.addListener(callback)
                callbackActivities[callback] = activity
            }
        }
    }

    override fun dispatchBackground(callback: ValueConsumer<WindowLayoutInfo2>) {
        lock.withLock {
            // Callbacks that were never dispatched, or were already removed, return here without
            // effect.
            val activity = callbackActivities[callback] ?: return
            activityConsumers[activity]?.let {
                it.removeListener(callback)
                callbackActivities.remove(callback)
                if (it.hasNoListeners()) {
                    // Drop the consumer so a later registration for this activity registers with the component again
                    activityConsumers.remove(activity)
                    component.removeWindowLayoutInfoListener(it)
                }
            }
        }
    }
}

/*
 * Forwards lock and unlock to the wrapped Lock, which defaults to a new ReentrantLock for each
 * instance.
 */
package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.jvm.internal.impl.storage.a

open class LockWrapper(val lock: Lock = ReentrantLock()) : a {

    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}

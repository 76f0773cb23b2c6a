package unnamed

/**
 * Hands out reusable slots under this object's lock. The array starts at 2 and doubles whenever
 * every slot is in use, for example 2, 4, 8.
 */
abstract class ObjectPool3<S : FlowSplitter<*>> {
    private var slots: Array<S?>? = null
    private var inUseCount = 0
    private var nextIndex = 0
    private var countFlow: CounterStateFlow? = null // created on first call to getCountFlow

    fun getCountFlow(): ValueFlow<Int> {
        // Created lazily and seeded with the current inUseCount, so later additions keep it in
        // step.
        synchronized(this) {
            return countFlow ?: CounterStateFlow(inUseCount).also { countFlow = it }
        }
    }

    fun allocate(): S {
        var cf: CounterStateFlow?
        return synchronized(this) {
            var s = slots
            if (s == null) {
                // start with 2 elements initially
                s = newSlotArray(2)
                slots = s
            } else if (inUseCount >= s.size) {
                // size grows twice
                s = s.copyOf(s.size * 2)
                slots = s
            }
            // The search starts after the last slot handed out and wraps around, so earlier slots
            // are reconsidered only after a full wrap.
            var i = nextIndex
            var slot: S
            // run while slot does not accepts us
            do {
                slot = s[i] ?: createSlot().also {
                    // create a new slot if it is null
                    s[i] = it
                }
                // continue search, wrap around on overflow
                i++
                if (i >= s.size) i = 0
            } while (!slot.accepts(this))
            nextIndex = i
            inUseCount++
            cf = countFlow
            slot
        }.also {
            // update the count flow outside of lock
            cf?.addAndGet(1)
        }
    }

    fun release(slot: S) {
        var cf: CounterStateFlow?
        val collectedDeferred = synchronized(this) {
            var i = --inUseCount
            if (i == 0) {
                // restart the slot search from the beginning once no slot is in use
                nextIndex = 0
            }
            cf = countFlow
            // Collectors are gathered under the lock but resumed only after leaving it, so their
            // resumptions do not run while holding this monitor.
            slot.createCollectors(this)
        }
        for (deferred in collectedDeferred) {
            deferred?.resumeWith(Result.success(Unit))
        }
        // The count flow drops only after the waiters are resumed.
        cf?.addAndGet(-1)
    }

    protected abstract fun newSlotArray(size: Int): Array<S?>
    protected abstract fun createSlot(): S

    @PublishedApi
    internal fun getSlots(): Array<S?>? = slots

    @PublishedApi
    internal fun getInUseCount(): Int = inUseCount

}

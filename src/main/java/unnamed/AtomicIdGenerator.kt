package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class AtomicIdGenerator {
	// updated only through NUMBER_UPDATER, which looks the field up by name
	@Volatile
	private var number: Long = 1

	/**
	 * The first id returned is 2, because number starts at 1 and is incremented before it is read.
	 */
	fun nextId(): Long {
		return NUMBER_UPDATER.incrementAndGet(this)
	}

	companion object {
		@JvmField
		val NUMBER_UPDATER: AtomicLongFieldUpdater<AtomicIdGenerator> =
			AtomicLongFieldUpdater.newUpdater(
				AtomicIdGenerator::class.java,
				"number"
			)
	}
}

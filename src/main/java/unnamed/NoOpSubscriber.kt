package unnamed

/**
 * A Collector of nullable values that declares no members of its own.
 */
class NoOpSubscriber : Collector<Any?>

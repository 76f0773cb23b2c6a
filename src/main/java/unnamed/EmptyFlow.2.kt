package unnamed

/**
 * Declares a Collector of Any? and adds no members of its own.
 */
class EmptyFlow : Collector<Any?>

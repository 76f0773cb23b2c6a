package unnamed

/**
 * Declares Flow<Any> and Collector<Any?> and adds no members of its own.
 */
class EmptyFlow : Flow<Any>, Collector<Any?>

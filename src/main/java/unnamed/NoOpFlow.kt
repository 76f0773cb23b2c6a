/*
 * Declares Flow<Any> and adds no members of its own.
 */
package unnamed

class NoOpFlow : Flow<Any>

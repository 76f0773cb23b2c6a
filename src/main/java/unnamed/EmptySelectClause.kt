/*
 * A SelectClause1 implementation that declares no members of its own.
 */
package unnamed

class EmptySelectClause<R> : SelectClause1<R>

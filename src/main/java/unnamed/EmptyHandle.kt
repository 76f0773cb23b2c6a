package unnamed

/**
 * Declares no members beyond those StackFrame supplies.
 */
internal class EmptyHandle : StackFrame

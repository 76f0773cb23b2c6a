package unnamed

/**
 * Adds nothing to ValueHandle; it only names the same contract.
 */
public interface TypedHandle<T> : ValueHandle<T>

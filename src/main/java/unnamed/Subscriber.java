package unnamed;

/** One listener of the app's event registry (EventRegistry.get()); subclasses add what they handle. */
public abstract class Subscriber {
}

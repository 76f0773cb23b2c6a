package unnamed;

/**
 * A screen that declares the local broadcasts it listens to. The registry is created and
 * registered when the screen is created, and unregistered when it is destroyed.
 */
public interface EventReceiver {

    EventRegistry createEventRegistry();
}

package unnamed;

/** Takes the events posted to the registry it joined (EventRegistry.get()). */
public abstract class Subscriber {
    public void onEvent(Object event) {
    }
}

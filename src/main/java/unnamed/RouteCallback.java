package unnamed;

/**
 * The route callback under the name that some callers give it; the members are Callback3's.
 */
public interface RouteCallback extends Callback3 {
}

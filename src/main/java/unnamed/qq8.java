package unnamed;

/**
 * A generated view binding under the name that some bindings use for it (ViewBinding2).
 */
public interface qq8 extends ViewBinding2 {
}

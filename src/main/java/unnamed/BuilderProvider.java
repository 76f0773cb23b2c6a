/*
 * Narrows Provider2 so that getBuilder returns the more specific Builder2 type.
 */
package unnamed;

public interface BuilderProvider extends Provider2 {

    @Override
    Builder2 getBuilder();
}

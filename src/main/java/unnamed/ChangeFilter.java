/*
 * Tests whether one declaration matches relative to another; the shared AlwaysMatch instance
 * accepts every pair, including nulls.
 */
package unnamed;

public interface ChangeFilter {

    boolean matches(Declaration what, Declaration from);

    final class AlwaysMatch implements ChangeFilter {
        public static final ChangeFilter.AlwaysMatch INSTANCE = new ChangeFilter.AlwaysMatch();

        @Override
        public boolean matches(Declaration what, Declaration from) {
            return true;
        }
    }
}

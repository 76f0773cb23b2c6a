/*
 * A UbbNode that also exposes another UbbNode as its delegate.
 */
package unnamed;

public interface UbbNodeProvider extends UbbNode {
    UbbNode getDelegate();
}

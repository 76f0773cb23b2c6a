package unnamed;

/** Handed with a tapped image or formula, for its loader to report back. */
public interface LoadCallback {
}

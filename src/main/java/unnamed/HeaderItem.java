package unnamed;

/**
 * A card in the header of the my lecture detail list: its place among the cards (which sets the
 * space above it) and the exposure it logs once shown.
 */
public interface HeaderItem {
    int getIndex();

    void logExposure();
}

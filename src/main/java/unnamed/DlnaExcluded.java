package unnamed;

/**
 * Marks a screen that never shows the DLNA remote-control button.
 */
public interface DlnaExcluded {
}

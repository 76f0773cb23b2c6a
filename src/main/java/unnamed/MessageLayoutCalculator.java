package unnamed;

/**
 * The width of the badge in front of a chat message, for an icon line height: the system badge is
 * wider (a label), a sender's badge is a square; in landscape the badges are a little smaller.
 */
public final class MessageLayoutCalculator {
    private MessageLayoutCalculator() {
    }

    public static int getIconWidth(int iconSize, boolean isLandscape, boolean isSystem, int userType) {
        int width = isSystem ? iconSize * 2 : iconSize;
        return isLandscape ? Math.round(width * 0.9f) : width;
    }
}

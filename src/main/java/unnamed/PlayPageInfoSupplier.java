package unnamed;

/** What a play page tells its loggers and panels about itself: its play scene and its page type. */
public interface PlayPageInfoSupplier {
    int getPlayPageInfo();

    int getPageType();
}

package unnamed;

/** What an animation player view tells about a play. */
public interface AnimListener {
    void onVideoStart();

    void onVideoComplete();

    void onFailed(int errorType, String errorMsg);

    void onVideoDestroy();

    void onVideoRender(int frameIndex, AnimFrameConfig config);

    /** The player has read the animation's frame layout; false stops the play. */
    default boolean onVideoConfigReady(AnimFrameConfig config) {
        return true;
    }
}

package unnamed;

/** The frame layout of an animation being played. */
public class AnimFrameConfig {
    public int totalFrames;
}

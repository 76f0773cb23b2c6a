package unnamed;

/** The replay player's view as the replay mic presenter takes it. */
public interface ScrambleMicManager extends LargeVideoView {
}

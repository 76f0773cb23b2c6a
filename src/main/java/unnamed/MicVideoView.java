package unnamed;

/** The live player's view as the live mic presenter takes it. */
public interface MicVideoView extends LargeVideoView {
}

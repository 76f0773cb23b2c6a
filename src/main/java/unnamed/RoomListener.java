package unnamed;

/** A view that follows the live room's speakers and mic through the mic presenter. */
public interface RoomListener extends MicVideoView, ScrambleMicManager {
}

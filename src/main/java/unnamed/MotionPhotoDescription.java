package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;

import java.util.List;

/** Describes the containers that make up a motion photo file. */
public final class MotionPhotoDescription {

  /** The presentation timestamp of the photo, passed on to the metadata. */
  public final long photoPresentationTimestampUs;

  public final List<Container> containers;

  public MotionPhotoDescription(long photoPresentationTimestampUs, List<Container> containers) {
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.containers = containers;
  }

  /**
   * Builds the motion photo metadata of this photo.
   *
   * <p>Returns {@code null} if the containers don't describe both a photo and a video.
   *
   * @param motionPhotoLength The length of the motion photo file.
   */
  @Nullable
  public MotionPhotoMetadata buildMetadata(long motionPhotoLength) {
    // Needs at least the photo container and one more.
    if (containers.size() < 2) {
      return null;
    }
    long photoStartPosition = -1L;
    long photoSize = -1L;
    long videoStartPosition = -1L;
    long videoSize = -1L;
    boolean foundVideoContainer = false;
    long containerEndPosition = motionPhotoLength;
    // Walks backwards from the file end, so each container ends where the following one starts.
    // For example, with length 1000 and containers [image, video/mp4 of length 300], the video
    // spans 700 to 1000 with size 300. The photo then starts at 0 with size 700.
    for (int i = containers.size() - 1; i >= 0; i--) {
      MotionPhotoDescription.Container container = containers.get(i);
      foundVideoContainer |= "video/mp4".equals(container.mimeType);
      // Calculate the start position of the container in the file.
      long containerStartPosition;
      if (i == 0) {
        // The first container's offset is taken off its end, reducing photoSize. Its start is
        // always 0.
        containerEndPosition -= container.offset;
        containerStartPosition = 0L;
      } else {
        containerStartPosition = containerEndPosition - container.length;
      }
      // The video container is the last non-empty one with a MP4 MIME type.
      if (foundVideoContainer && containerStartPosition != containerEndPosition) {
        videoStartPosition = containerStartPosition;
        videoSize = containerEndPosition - containerStartPosition;
        foundVideoContainer = false;
      }
      // The photo container is the first one.
      if (i == 0) {
        photoStartPosition = containerStartPosition;
        // The photo starts at 0, so its end position equals its size.
        photoSize = containerEndPosition;
      }
      containerEndPosition = containerStartPosition;
    }
    // The photo is always set once index 0 is reached, so a -1 here means no non-empty video
    // container was found.
    if (videoStartPosition == -1L
        || videoSize == -1L
        || photoStartPosition == -1L
        || photoSize == -1L) {
      return null;
    }
    return new MotionPhotoMetadata(
        photoStartPosition,
        photoSize,
        photoPresentationTimestampUs,
        videoStartPosition,
        videoSize);
  }

  /** Properties of a single container in a motion photo. */
  public static final class Container {
    public final String mimeType;
    public final String name;
    public final long length;
    public final long offset;

    public Container(String mimeType, String name, long length, long offset) {
      this.mimeType = mimeType;
      this.name = name;
      this.length = length;
      this.offset = offset;
    }
  }
}

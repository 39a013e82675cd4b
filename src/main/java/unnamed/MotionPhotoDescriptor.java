package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

import java.util.List;

/** Motion photo container information and offsets. */
public final class MotionPhotoDescriptor {

  /**
   * A single entry of a motion photo container directory.
   */
  public static final class ContainerEntry {

    /**
     * MIME type of this entry.
     */
    public final String mimeType;

    public final String trackName;

    public final long startOffset;

    public final long presentationTimeUs;

    public ContainerEntry(String mimeType, String trackName, long startOffset,
        long presentationTimeUs) {
      this.mimeType = mimeType;
      this.trackName = trackName;
      this.startOffset = startOffset;
      this.presentationTimeUs = presentationTimeUs;
    }


  }

  public final long length;

  public final List<ContainerEntry> entries;

  /**
   * Constructor whose arguments correspond to the fields of this class.
   */
  public MotionPhotoDescriptor(long length, List<ContainerEntry> entries) {
    this.length = length;
    this.entries = entries;
  }

  /**
   * Creates a {@link MotionPhotoMetadata} from the container entries, or returns null if the
   * photo or video offsets cannot be determined.
   */
  @Nullable
  public MotionPhotoMetadata createMetadata(long photoPresentationTimestampUs) {
    List<ContainerEntry> containerEntries = this.entries;
    // A primary image plus at least one more entry is required. With fewer entries, null is
    // returned without scanning.
    if (containerEntries.size() < 2) {
      return null;
    }

    // -1 marks an offset or size that has not been found yet.
    long photoStartOffset = -1L;
    long photoSize = -1L;

    long videoStartOffset = -1L;
    long videoSize = -1L;

    boolean lastFoundWasMp4 = false;

    // Iterate backwards, leaving the primary image for the last entry.
    long cursor = photoPresentationTimestampUs;
    // The cursor starts at the given value and walks backwards. Each later entry's startOffset is
    // subtracted as its span, and entry 0 subtracts presentationTimeUs and is then placed at 0.
    // For example, with cursor 1000, entry 0 an image with 0, and entry 1 video/mp4 with 400, the
    // video spans 600 to 1000 and the photo starts at 0 with size 600.
    for (int i = containerEntries.size() - 1; i >= 0; i--) {
      ContainerEntry entry = containerEntries.get(i);
      // The flag is OR-ed in, so a zero-span mp4 entry keeps it set for the next earlier entry.
      lastFoundWasMp4 |= "video/mp4".equals(entry.mimeType);

      long entryEndOffset;
      if (i == 0) {
        entryEndOffset = cursor - entry.presentationTimeUs;
        cursor = 0L;
      } else {
        // Step back over this entry to find its start.
        long entryStartOffset = cursor - entry.startOffset;
        entryEndOffset = cursor;
        cursor = entryStartOffset;
      }

      // Take the first non-empty entry after a video MIME type as the video.
      if (lastFoundWasMp4 && cursor != entryEndOffset) {
        videoSize = entryEndOffset - cursor;
        videoStartOffset = cursor;
        lastFoundWasMp4 = false;
      }

      if (i == 0) {
        photoStartOffset = cursor;
        photoSize = entryEndOffset;
      }
    }

    // Any remaining -1 gives null, for example when no video/mp4 entry has a non-empty span.
    if (videoStartOffset == -1L || videoSize == -1L
        || photoStartOffset == -1L || photoSize == -1L) {
      return null;
    }

    return new MotionPhotoMetadata(
        photoStartOffset,
        photoSize,
        length,
        videoStartOffset,
        videoSize);
  }
}

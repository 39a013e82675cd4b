/*
 * Recognizes and reads a stream of sync-framed audio packets that may be preceded by ID3 tags.
 * sniff only peeks: it steps past any tag headers, then looks for four frames in a row, each found
 * at the offset given by the previous frame's parsed size, and scans at most 8 KiB forward for a
 * first match. init declares one track and an unseekable map. Each read hands up to 16 KiB of raw
 * bytes to the AudioStreamReader, and seek clears the first-packet flag and resets that reader.
 */
package unnamed;

import java.io.IOException;

public final class AdtsExtractor implements Extractor {

  /**
   * Factory for {@link AdtsExtractor} instances.
   */
  public static final ExtractorsFactory FACTORY = AdtsExtractor::newExtractors;

  /**
   * Size of the buffer that each read fills.
   */
  private static final int MAX_PACKET_SIZE = 16384;

  /**
   * Receives every filled buffer and is reset by seek.
   */
  public final AudioStreamReader reader;
  /**
   * Reused by every read; its limit is moved to the count of bytes actually read.
   */
  public final ParsableByteArray packetBuffer;

  /**
   * Set once the first packet start has been reported, so packetStarted runs once after
   * construction and once after each seek.
   */
  public boolean firstPacketSent;

  /**
   * Creates a new {@link AdtsExtractor}.
   */
  public AdtsExtractor() {
    reader = new AudioStreamReader();
    packetBuffer = new ParsableByteArray(MAX_PACKET_SIZE);
  }

  /**
   * Each call builds a fresh extractor, so instances never share buffers or reader state.
   */
  public static Extractor[] createExtractors() {
    return new Extractor[] {new AdtsExtractor()};
  }

  public static Extractor[] newExtractors() {
    return createExtractors();
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    final int searchLimitBytes = 8 * 1024;
    final ParsableByteArray scratch = new ParsableByteArray(10);

    // Skip any leading "ID3" headers (0x494433).
    int startPosition = 0;
    while (true) {
      input.peekFully(scratch.getData(), 0, 10);
      scratch.setPosition(0);
      if (scratch.readUnsignedInt24() != 4801587) {
        break;
      }
      scratch.skipBytes(3);
      // The synchsafe length comes from bytes 6 to 9, after the three tag bytes and three skipped
      // bytes; peekFully already moved 10 bytes, so only the tag body is skipped next. A tag with
      // a 100-byte body moves startPosition to 110.
      int length = scratch.readSynchSafeInt();
      startPosition += 10 + length;
      input.advancePeekPosition(length);
    }

    // The last peekFully in the loop went 10 bytes past the tags, so rewind and reposition at
    // startPosition.
    input.resetPeekPosition();
    input.advancePeekPosition(startPosition);

    int headerPosition = startPosition;
    int validFramesCount = 0;
    while (true) {
      // Try to find four consecutive audio frames, exiting if a sequence of invalid data is
      // encountered.
      input.peekFully(scratch.getData(), 0, 7);
      scratch.setPosition(0);
      int syncBytes = scratch.readUnsignedShort();
      if (syncBytes != 44096) {
        // Any other value drops the count, so the four frames must be back to back, and the search
        // retries one byte later. The limit counts from startPosition, so with no tags offsets 0
        // to 8191 are tried.
        if (syncBytes != 44097) {
          validFramesCount = 0;
          input.resetPeekPosition();
          headerPosition++;
          if ((headerPosition - startPosition) >= searchLimitBytes) {
            return false;
          }
          input.advancePeekPosition(headerPosition);
          continue;
        }
      }

      // The fourth matching header is accepted without parsing its frame size.
      if (++validFramesCount >= 4) {
        return true;
      }
      int frameSize = SyncFrameUtil.parseSyncFrameSize(scratch.getData(), syncBytes);
      if (frameSize == -1) {
        return false;
      }
      // Seven header bytes are already peeked, so this lands on the next frame's header.
      input.advancePeekPosition(frameSize - 7);
    }
  }

  @Override
  public void init(ExtractorOutput output) {
    reader.createTracks(output, new PayloadReader.TrackIdGenerator(0, 1));
    output.endTracks();
    output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
  }

  @Override
  public void seek(long position, long timeUs) {
    firstPacketSent = false;
    reader.seek();
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    // Reads at most MAX_PACKET_SIZE bytes; a shorter read is handled the same way, and -1 at end
    // of input is returned as is.
    int bytesRead = input.read(packetBuffer.getData(), 0, MAX_PACKET_SIZE);
    if (bytesRead == -1) {
      return -1;
    }
    packetBuffer.setPosition(0);
    // The limit keeps leftover bytes from an earlier, longer read out of the reader's view.
    packetBuffer.setLimit(bytesRead);

    if (!firstPacketSent) {
      // Mark the start of the first packet.
      reader.packetStarted(0, 4);
      firstPacketSent = true;
    }

    reader.consume(packetBuffer);
    return 0;
  }

  @Override
  public void release() {
    // Do nothing.
  }

}

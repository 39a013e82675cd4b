package unnamed;

import com.google.android.exoplayer2.m;

import java.util.List;

/**
 * Reads closed captions embedded in SEI messages and writes them to text tracks.
 */
public final class ClosedCaptionTrackProvider {
  public final List<m> formats;
  public final pi7[] ccTracks;

  public ClosedCaptionTrackProvider(List<m> formats) {
    this.formats = formats;
    // One slot per format, same index; slots stay null until createTracks fills them.
    ccTracks = new pi7[formats.size()];
  }

  public void consumeSeiSample(long pesTimeUs, ox4 seiBuffer) {
    // Too short to hold the user data header.
    if (seiBuffer.a() < 9) {
      return;
    }
    int country = seiBuffer.n();
    int providerCode = seiBuffer.n();
    int userIdentifier = seiBuffer.D();
    // All three header fields must match, or the sample is skipped.
    if (country != 434 /* user data start code */ || providerCode != 1195456820 /* GA94 */
        || userIdentifier != 3 /* user data type code */) {
      return;
    }
    // The sample reaches the tracks only if createTracks has already filled ccTracks.
    qy.b(pesTimeUs, seiBuffer, ccTracks);
  }

  /**
   * Creates one text track per closed caption format and registers it with the given output.
   */
  public void createTracks(
      zb2 extractorOutput, cl7.d trackIdGenerator) {
    // Index trackId pairs each track with the format at the same position in formats.
    for (int trackId = 0; trackId < ccTracks.length; trackId++) {
      trackIdGenerator.a();
      pi7 output = extractorOutput.track(trackIdGenerator.c(), 3);
      m format = formats.get(trackId);
      String mime = format.l;
      // Only CEA-608 and CEA-708 mime types pass this check.
      boolean isValidFormat = "application/cea-608".equals(mime)
          || "application/cea-708".equals(mime);
      nf.b(isValidFormat, "Invalid closed caption mime type provided: " + mime);
      output.d(new m.b()
          .S(trackIdGenerator.b())
          .e0(mime)
          .g0(format.d)
          .V(format.c)
          .F(format.D)
          .T(format.n)
          .E());
      // Stored last, after the track's format has been set.
      ccTracks[trackId] = output;
    }
  }
}

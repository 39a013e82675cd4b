package unnamed;

import androidx.annotation.Nullable;

/** Holds codec specific information extracted from an mp4 sample entry. */
public final class CodecInfo {

  public final int profile;
  public final int level;

  public final String codecString;

  public CodecInfo(int profile, int level, String codecString) {
    this.profile = profile;
    this.level = level;
    this.codecString = codecString;
  }

  /**
   * Parses dolbyVisionInfo and returns a {@link CodecInfo} parsed from it.
   *
   * @param dolbyVisionConfig The dolbyVisionConfig sample entry.
   * @return Parsed {@link CodecInfo}.
   */
  @Nullable
  public static CodecInfo parseSampleEntry(ParsableByteArray dolbyVisionConfig) {
    // Skips two leading bytes; profile and level sit in the next two.
    dolbyVisionConfig.skipBytes(2);
    int unityMatrixAndStuffBits = dolbyVisionConfig.readUnsignedByte();
    int profile = unityMatrixAndStuffBits >> 1;
    // Example: bytes 0x0B and 0x30 give profile 0x0B >> 1 = 5 and level (1 << 5) | (0x30 >> 3) =
    // 32 | 6 = 38.
    int level = ((unityMatrixAndStuffBits & 0x00000001) << 5)
        | ((dolbyVisionConfig.readUnsignedByte() >> 3) & 0x0000001F);
    String codecString;
    if (profile == 4 || profile == 5 || profile == 7) {
      codecString = "dvhe";
    } else if (profile == 8) {
      codecString = "hev1";
    } else if (profile == 9) {
      codecString = "avc3";
    } else {
      // This is not a DolbyVision profile and level that we can represent as a codec string.
      return null;
    }
    // Profiles reaching here are single digits and the level is padded to two: profile 5, level 6
    // gives "dvhe.05.06".
    codecString += ".0" + profile + (level < 10 ? ".0" : ".") + level;
    return new CodecInfo(profile, level, codecString);
  }
}

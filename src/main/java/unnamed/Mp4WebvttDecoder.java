/*
 * Decodes one sample of fragmented MP4 WebVTT into cues. decode walks the top-level boxes and
 * hands each vttc box to readCueBox, skipping every other type. readCueBox walks the child boxes
 * of one cue, taking settings from sttg and text from payl, and builds a single cue. Both loops
 * read an 8-byte header, check the declared size against the bytes left, and throw
 * SubtitleDecoderException on any mismatch.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// APIs for decoding a fragmented mp4 that contains webvtt.
public final class Mp4WebvttDecoder extends SubtitleDecoderBase {

  // Boxes start with 4 bytes length + 4 bytes type
  private final static int BOX_HEADER_SIZE = 8;
  // Types of boxes we care about
  private final static int TYPE_payl = 0x7061796c;
  private final static int TYPE_sttg = 0x73747467;
  private final static int TYPE_vttc = 0x76747463;

  /**
   * One reader is reused across decode calls; setData points it at each new sample.
   */
  public final ByteArrayReader parsableByteArray;

  public Mp4WebvttDecoder() {
    super("Mp4WebvttDecoder");
    parsableByteArray = new ByteArrayReader();
  }

  @Override
  public DecodedSubtitle decode(byte[] bytes,
      int length, boolean reset)
      throws SubtitleDecoderException {

    parsableByteArray.setData(bytes, length);

    List<SubtitleCue> cues = new ArrayList<>();
    while (parsableByteArray.remaining() > 0) {
      if (parsableByteArray.remaining() < BOX_HEADER_SIZE) {
        throw new SubtitleDecoderException(
            "Incomplete Mp4Webvtt Top Level box header found.");
      }
      int boxSize = parsableByteArray.readInt();
      int boxType = parsableByteArray.readInt();
      // The header has already been read, so the payload (size minus 8) must fit in the bytes that
      // remain. For example, size 20 needs 12 more bytes, and any size below 8 is rejected.
      if (boxSize < BOX_HEADER_SIZE
          || boxSize - BOX_HEADER_SIZE > parsableByteArray.remaining()) {
        throw new SubtitleDecoderException(
            "Invalid Mp4Webvtt Top Level box size found.");
      }
      if (boxType == TYPE_vttc) {
        // readCueBox consumes exactly the payload bytes on success, so the outer loop resumes at
        // the next top-level box.
        cues.add(readCueBox(parsableByteArray,
            boxSize - BOX_HEADER_SIZE));
        continue;
      }
      // Boxes other than vttc are skipped
      parsableByteArray.skip(
          boxSize - BOX_HEADER_SIZE);
    }
    // An empty sample yields an empty cue list.
    return new CueTimeline(cues);
  }

  // Reads one vttc box into a cue.
  public static SubtitleCue readCueBox(
      ByteArrayReader sampleData,
      int remainingCueBoxBytes)
      throws SubtitleDecoderException {
    // A later sttg or payl box overwrites an earlier one, and child boxes of other types are read
    // and dropped.
    CharSequence text = null;
    SubtitleCue.Builder cueBuilder = null;
    // Read the boxes comprising the cue.
    while (remainingCueBoxBytes > 0) {
      if (remainingCueBoxBytes < BOX_HEADER_SIZE) {
        throw new SubtitleDecoderException(
            "Incomplete vtt cue box header found.");
      }
      final int boxSize = sampleData.readInt();
      final int boxType = sampleData.readInt();
      // The header is subtracted before the check, so payloadLength is compared with the bytes
      // left after the header. For example, with 30 bytes left, a 16-byte box leaves 22, and its
      // 8-byte payload fits.
      remainingCueBoxBytes -= BOX_HEADER_SIZE;
      // Get the boxes data payload excluding the length and type.
      final int payloadLength = boxSize - BOX_HEADER_SIZE;
      if (boxSize < BOX_HEADER_SIZE || payloadLength > remainingCueBoxBytes) {
        throw new SubtitleDecoderException(
            "Invalid vtt cue box size found.");
      }
      // Every child payload is decoded as UTF-8 from the reader's current offset before it is
      // skipped, even for box types that are then ignored.
      String boxPayload = TextUtil.fromUtf8Bytes(sampleData.getBytes(),
          sampleData.getOffset(), payloadLength);
      sampleData.skip(payloadLength);
      remainingCueBoxBytes -= payloadLength;

      if (boxType == TYPE_sttg) {
        cueBuilder = VttCueParser.parseCueSettings(boxPayload);
      } else if (boxType == TYPE_payl) {
        // The payload is trimmed before parsing, and an empty style list is passed.
        text = VttCueParser
            .parseCueText(null, boxPayload.trim(), Collections.emptyList());
      }
    }
    // A cue without a payl box gets empty text rather than null.
    if (text == null) {
      text = "";
    }
    // Without an sttg box, the cue is built from the text alone by VttCueParser.newCueForText.
    return cueBuilder != null ? cueBuilder.setText(text).build()
        : VttCueParser.newCueForText(text);
  }
}

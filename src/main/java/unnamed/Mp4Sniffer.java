package unnamed;

import java.io.IOException;

/**
 * Sniffer for mp4 files.
 */
public final class Mp4Sniffer {

  /** Known compatible brands, as big-endian four-character codes. */
  public static final int[] KNOWN_TYPES =
      new int[] {
        1769172845,
        1769172786,
        1769172787,
        1769172788,
        1769172789,
        1769172790,
        1769172793,
        1635148593,
        1752589105,
        1751479857,
        1635135537,
        1836069937,
        1836069938,
        862401121,
        862401122,
        862417462,
        862417718,
        862414134,
        862414646,
        1295275552,
        1295270176,
        1714714144,
        1801741417,
        1295275600,
        1903435808,
        1297305174,
        1684175153,
        1769172332,
        1885955686
      };

  /**
   * Returns whether {@code brand} is an ftyp atom brand that is compatible with the mp4 extractors.
   */
  public static boolean isCompatibleBrand(int brand, boolean acceptHeic) {
    // Accept all brands starting '3gp'.
    if (brand >>> 8 == 3368816) {
      return true;
    }
    // Accept 'heic' only if requested.
    if (brand == 1751476579 && acceptHeic) {
      return true;
    }
    // See if the brand is one that we know explicitly.
    boolean isKnownType = false;
    for (int knownType : KNOWN_TYPES) {
      if (knownType == brand) {
        isKnownType = true;
        break;
      }
    }
    return isKnownType;
  }

  /**
   * Returns whether data peeked from a {@link ExtractorInput} is consistent with the input being an
   * ISO base media or a QuickTime file.
   *
   * @param input The {@link ExtractorInput} from which data should be peeked.
   * @return Whether the input appears to be in the ISO base media or QuickTime format.
   * @throws IOException If an error occurs reading from the input.
   */
  public static boolean sniffMp4(ExtractorInput input) throws IOException {
    return sniffMp4Internal(input, false, false);
  }

  /**
   * Returns whether data peeked from a {@link ExtractorInput} is consistent with the input being a
   * fragmented mp4. One of the brands listed in the file must be found before an MVEX box for this
   * method to return true.
   *
   * @param input The {@link ExtractorInput} from which data should be peeked.
   * @param acceptHeic Whether the 'heic' brand is accepted as compatible.
   * @return Whether the input appears to be in the fragmented ISO base media format.
   * @throws IOException If an error occurs reading from the input.
   */
  public static boolean sniffFragmentedMp4(ExtractorInput input, boolean acceptHeic)
      throws IOException {
    return sniffMp4Internal(input, true, acceptHeic);
  }

  /**
   * Returns true only when a compatible ftyp brand was found and seeing a moof or mvex atom
   * matches sniffForMediaBox.
   */
  public static boolean sniffMp4Internal(
      ExtractorInput input, boolean sniffForMediaBox, boolean acceptHeic)
      throws IOException {
    long inputLength = input.getLength();
    // Search at most 4096 bytes; a length of -1 means the length is unknown.
    int bytesToSearch =
        (int) (inputLength == -1 || inputLength > 4096
            ? 4096 : inputLength);
    // Sized to hold the largest, 16-byte, header; an ftyp body resets the buffer to its own size.
    ParsableByteArray buffer = new ParsableByteArray(64);

    int bytesSearched = 0;
    boolean foundGoodFileType = false;
    boolean isFragmented = false;
    while (bytesSearched < bytesToSearch) {
      // Read an atom header.
      int headerSize = 8;
      buffer.reset(headerSize);
      // The final true lets the peek report end of input as false, which ends the scan.
      if (input.peekFully(buffer.getData(), 0, headerSize, true)) {
        long atomSize = buffer.readUnsignedInt();
        int atomType = buffer.readInt();
        if (atomSize == 1) {
          // The atom has a 64-bit size.
          headerSize = 16;
          // The 8-byte extended size follows the type, so it is peeked into bytes 8 to 15.
          input.peekFully(buffer.getData(), 8, 8);
          buffer.setLimit(16);
          atomSize = buffer.readUnsignedLongToLong();
        } else if (atomSize == 0) {
          // The atom extends to the end of the file. Note that if the atom is within a container we
          // can work out its size even if the input length is unknown.
          long endPosition = input.getLength();
          if (endPosition != -1) {
            // Example: length 1000 and peek position 108 after an 8-byte header give 1000 - 108 +
            // 8 = 900, measured from the header start at 100.
            atomSize = endPosition - input.getPeekPosition() + headerSize;
          }
        }
        // A size of 0 with unknown length stays 0 and is rejected here too.
        if (atomSize < headerSize) {
          // The file is invalid because the atom size is too small for its header.
          return false;
        }

        // Only the header is counted here; the body is counted after the range check, and a moov
        // body is never counted because the scan steps into it.
        bytesSearched += headerSize;
        // 'moov'
        if (atomType == 1836019574) {
          // We have seen the moov atom. We increase the search size to make sure we don't miss an
          // mvex atom because the moov's size exceeds the search length.
          bytesToSearch += (int) atomSize;
          if (inputLength != -1 && bytesToSearch > inputLength) {
            // Make sure we don't exceed the file size.
            bytesToSearch = (int) inputLength;
          }
          // The moov body is not skipped, so the next header read is its first child atom.
          continue;
        } else if (atomType == 1836019558 || atomType == 1836475768) {
          // 'moof' or 'mvex'
          isFragmented = true;
          // The first moof or mvex decides fragmentation; an ftyp after it is never read, so a
          // compatible brand must already be found.
          break;
        }
        // Example: bytesToSearch 4096, bytesSearched 4000 after an 8-byte header, atomSize 200:
        // 4000 + 192 >= 4096, so the scan stops.
        if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
          // Stop searching, as the content of the current atom can't be an ftyp atom or moov or
          // mvex, and the remaining atoms must be at least header size.
          break;
        }
        // The narrowing cannot overflow: the check above keeps this below bytesToSearch, which is
        // an int.
        int atomDataSize = (int) (atomSize - headerSize);
        bytesSearched += atomDataSize;
        // 'ftyp'
        if (atomType == 1718909296) {
          // This atom is an ftyp atom holding the major brand, the minor version and the
          // compatible brands, 4 bytes each.
          if (atomDataSize < 8) {
            // Fewer than 8 bytes cannot hold the major brand and the minor version.
            return false;
          }
          buffer.reset(atomDataSize);
          input.peekFully(buffer.getData(), 0, atomDataSize);
          // Example: a 16-byte body gives 4 slots: major brand, minor version, and two compatible
          // brands; a partial trailing slot is ignored.
          int brandsCount = atomDataSize / 4;
          for (int i = 0; i < brandsCount; i++) {
            if (i == 1) {
              // This index refers to the minorVersion, not a brand, so skip it.
              buffer.skipBytes(4);
            } else if (isCompatibleBrand(buffer.readInt(), acceptHeic)) {
              foundGoodFileType = true;
              break;
            }
          }
          // An ftyp with no compatible brand rejects the input at once.
          if (!foundGoodFileType) {
            return false;
          }
        } else if (atomDataSize != 0) {
          // Other bodies are skipped by moving the peek position only; nothing is read.
          input.advancePeekPosition(atomDataSize);
        }
      } else {
        break;
      }
    }
    return foundGoodFileType && sniffForMediaBox == isFragmented;
  }
}

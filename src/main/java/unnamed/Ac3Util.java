package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

import java.nio.ByteBuffer;

/**
 * Utility methods for handling AC-3 and E-AC-3 audio streams.
 */
public final class Ac3Util {

    /**
     * Holds sample format information as presented by a syncframe header.
     */
    public static final class SyncFrameInfo {

        /**
         * Null for an AC-3 frame whose fscod is the reserved value 3.
         */
        @Nullable public final String mimeType;
        public final int streamType;
        public final int channelCount;
        public final int sampleRate;
        public final int frameSize;
        public final int sampleCount;

        public SyncFrameInfo(@Nullable String mimeType, int streamType, int channelCount, int sampleRate,
                             int frameSize, int sampleCount) {
            this.mimeType = mimeType;
            this.streamType = streamType;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.frameSize = frameSize;
            this.sampleCount = sampleCount;
        }

    }

    /**
     * Number of blocks per syncframe, indexed by numblkscod.
     */
    public static final int[] numBlocks = new int[] {1, 2, 3, 6};
    /**
     * Sample rates, indexed by fscod.
     */
    public static final int[] sampleRates = new int[] {48000, 44100, 32000};
    /**
     * Sample rates, indexed by fscod2.
     */
    public static final int[] halfSampleRates = new int[] {24000, 22050, 16000};
    /**
     * Channel counts, indexed by acmod.
     */
    public static final int[] channelCounts = new int[] {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Nominal bitrates in kbps, indexed by bit_rate_code.
     */
    public static final int[] bitrates = new int[] {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192,
            224, 256, 320, 384, 448, 512, 576, 640};
    /**
     * 16-bit words per syncframe at 44.1 kHz, indexed by frmsizecod / 2.
     */
    public static final int[] frameSizes44100 = new int[] {69, 87, 104, 121, 139, 174, 208, 243, 278,
            348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    /**
     * Returns AC-3 format information parsed from a frame header.
     *
     * @param data A {@link ParsableByteArray} from which to read the frame header.
     * @param trackId The track id to use.
     * @param language The language to use.
     * @param drmInitData {@link DrmInitData} to include in the format.
     * @return The AC-3 format parsed from data in the header.
     */
    public static Format createAc3Format(ParsableByteArray data, String trackId, String language,
                                                @Nullable DrmInitData drmInitData) {
        // sampleRates has three entries, so the top two bits of this byte must not be 3 here.
        int fscod = (data.D() & 0xC0) >> 6;
        int sampleRate = sampleRates[fscod];
        int nextByte = data.D();
        // Bits 5-3 index channelCounts, which covers all eight values. Bit 2 adds one channel for
        // LFE.
        int channelCount = channelCounts[(nextByte & 0x38) >> 3];
        if ((nextByte & 0x04) != 0) { // lfeon
            channelCount++;
        }
        return new Format.Builder()
                .S(trackId)
                .e0("audio/ac3")
                .H(channelCount)
                .f0(sampleRate)
                .setDrmInitData(drmInitData)
                .V(language)
                .build();
    }

    /**
     * Returns E-AC-3 format information parsed from a frame header.
     *
     * @param data A {@link ParsableByteArray} from which to read the frame header.
     * @param trackId The track id to use.
     * @param language The language to use.
     * @param drmInitData {@link DrmInitData} to include in the format.
     * @return The E-AC-3 format parsed from data in the header.
     */
    public static Format createEac3Format(ParsableByteArray data, String trackId, String language,
                                                 @Nullable DrmInitData drmInitData) {
        data.Q(2); // hdr
        int fscod = (data.D() & 0xC0) >> 6;
        int sampleRate = sampleRates[fscod];
        int nextByte = data.D();
        // Here the mode sits in bits 3-1 and the LFE flag in bit 0, one bit lower than in the AC-3
        // header.
        int channelCount = channelCounts[(nextByte & 0x0E) >> 1];
        if((nextByte & 0x01) != 0) { //lfeon
            channelCount++;
        }
        // The next byte is read only when these four bits are non-zero, so the position of the
        // optional byte below shifts with this branch.
        if(((data.D() & 0x1E) >> 1) > 0) {
            if((2 & data.D()) != 0){//objs
                channelCount += 2; //Dolby Atmos
            }
        }
        String mimeType = "audio/eac3";
        // The trailing byte is optional. Without it the type stays audio/eac3.
        if (data.a() > 0) {
            int nextByte2 = data.D();
            if ((nextByte2 & 0x01) != 0) {
                // Indicates Dolby Atmos
                mimeType = "audio/eac3-joc";
            }
        }
        return new Format.Builder()
                .S(trackId)
                .e0(mimeType)
                .H(channelCount)
                .f0(sampleRate)
                .setDrmInitData(drmInitData)
                .V(language)
                .build();
    }

    /**
     * Returns the number of audio samples represented by the given AC-3 or E-AC-3 syncframe.
     *
     * @param buffer The buffer containing the syncframe data, positioned at its start.
     * @return The number of audio samples represented by the given syncframe.
     */
    public static int getEac3SampleCount(ByteBuffer buffer) {
        // Byte 5 carries bsid in its top five bits, and a value above 10 means E-AC-3. AC-3 frames
        // always hold 1536 samples, six blocks of 256.
        boolean hasNumBlocks = ((buffer.get(buffer.position() + 5) & 0xF8) >> 3) > 10;
        // This first holds fscod, the top two bits of byte 4. When it is 3, six blocks are
        // implied; otherwise numblkscod is the next two bits. Example: numblkscod 1 gives 2
        // blocks, 512 samples.
        int numblkscod = (buffer.get(buffer.position() + 4) & 0xC0) >> 6;
        if (hasNumBlocks) {
            numblkscod  = numblkscod != 0x03 ? (buffer.get(buffer.position() + 4) & 0x30) >> 4 : 3;
            return numBlocks[numblkscod] * 256;
        }
        return 1536;
    }

    /**
     * Returns 40 shifted left by the rate bits of the TrueHD syncframe found {@code offset} bytes
     * past the buffer's position.
     *
     * @param buffer The buffer containing the syncframe.
     * @param offset The offset of the syncframe from the buffer's position.
     * @return The value derived from the syncframe header.
     */
    public static int getTrueHdSampleRateAt(ByteBuffer buffer, int offset) {
        int version = 0;
        // A final sync byte of 0xBB moves the rate byte from offset 8 to offset 9.
        if((buffer.get(buffer.position() + offset + 7) & 0xFF) == 0xBB){
            version = 1;
        }
        // The mask drops the sign-extension bits from shifting a byte, keeping only bits 6-4.
        // Example: a rate byte of 0x25 gives 40 << 2 = 160.
        return 40 << ((buffer.get(buffer.position() + offset + (version != 0 ? 9 : 8)) >> 4) & 0x7);
    }

    /**
     * Reads the value derived from the header of the given TrueHD syncframe.
     *
     * @param syncFrame The syncframe as a byte array.
     * @return The value derived from the header, or 0 if the sync word is missing.
     */
    public static int getTrueHdSampleRate(byte[] syncFrame) {
        // 0xF8 needs the byte cast because Java bytes are signed. The 0xFE mask accepts both 0xBA
        // and 0xBB. The array must hold at least 9 bytes, or 10 when byte 7 is 0xBB.
        if(syncFrame[4] == (byte) 0xF8 && syncFrame[5] == 0x72 && syncFrame[6] == 0x6F && (syncFrame[7] & 0xFE) == 0xBA){
            int version = 0;
            if((syncFrame[7] & 0xFF) == 0xBB){
                version = 1;
            }
            return 40 << ((syncFrame[8 + version] >> 4) & 0x7);
        }
        return 0;
    }

    /**
     * Finds the first TrueHD syncframe in {@code buffer}. The buffer's position is not changed.
     *
     * @param buffer The buffer to search.
     * @return The offset of the syncframe from the buffer's position, or -1 if none is found.
     */
    public static int findTrueHdSyncframeOffset(ByteBuffer buffer) {
        int startIndex = buffer.position();
        // Stopping ten bytes before the limit keeps the sync bytes at i + 4 and the rate byte at i
        // + 8 or i + 9 in bounds, so getTrueHdSampleRateAt can use the returned offset. Fewer than
        // ten remaining bytes yields -1.
        int endIndex = buffer.limit() - 10;
        for (int i = startIndex; i <= endIndex; i++) {
            // The lowest bit of the sync word is ignored.
            if ((ByteBufferUtil.getBigEndianInt(buffer, i + 4) & 0xFFFFFFFE) == 0xF8726FBA) {
                return i - startIndex;
            }
        }
        return -1;
    }

    /**
     * Returns the size of the frame associated with {@code syncframe}, or -1 if
     * {@code syncframe} does not contain valid audio frame header.
     *
     * @param syncframe The bytes that contain audio frame.
     * @return The size of frame.
     */
    public static int getAc3SyncframeSize(byte[] syncframe) {
        // Six bytes are needed to reach bsid in byte 5.
        if (syncframe.length < 6) {
            return -1;
        }
        boolean isEac3 = ((syncframe[5] & 0xF8) >> 3) > 10;
        if(isEac3){
            // E-AC-3 stores frmsiz as 11 bits across bytes 2 and 3, counting 16-bit words minus
            // one. Example: 0x02, 0xFF gives (767 + 1) * 2 = 1536 bytes.
            return ((((syncframe[2] & 0x07) << 8) |
                    (syncframe[3] & 0xFF)) + 1) * 2;
        }
        // AC-3 takes fscod and frmsizecod from byte 4. An fscod of 3 makes the lookup return -1.
        return getAc3FrameSizeFromCodes((syncframe[4] & 0xC0) >> 6, syncframe[4] & 0x3F);
    }

    /**
     * Returns the AC-3 frame size in bytes, or -1 when a code falls outside the tables.
     * sampleCount here is frameSizeCode / 2, the row shared by bitrates and frameSizes44100, so
     * codes 0-37 are accepted.
     */
    public static int getAc3FrameSizeFromCodes(int sampleRateCode, int frameSizeCode) {
        int sampleCount = frameSizeCode / 2;
        if (sampleRateCode < 0 || sampleRateCode >= sampleRates.length
                || frameSizeCode < 0 || sampleCount >= frameSizes44100.length) {
            // Invalid code values.
            return -1;
        }
        int sampleRate = sampleRates[sampleRateCode];
        if (sampleRate == 44100) {
            // At 44.1 kHz an odd code adds one padding word. Example: code 1 gives (69 + 1) * 2 =
            // 140 bytes.
            return (frameSizes44100[sampleCount] + (frameSizeCode % 2)) * 2;
        }
        // At 32 and 48 kHz the size scales linearly with bitrate. Example: code 0 gives 6 * 32 =
        // 192 bytes at 32 kHz and 4 * 32 = 128 bytes at 48 kHz.
        int bitrate = bitrates[frameSizeCode / 2];
        if (sampleRate == 32000) {
            return 6 * bitrate;
        } else /* sampleRate == 48000 */ {
            return 4 * bitrate;
        }
    }

    /**
     * Parses an AC-3 syncframe, returning the information about the audio sample format stored in
     * the frame. The method can parse both regular and enhanced AC-3 substreams.
     *
     * @param bitArray The data source.
     * @return The parsed data.
     */
    public static SyncFrameInfo parseAc3SyncframeInfo(ParsableBitArray bitArray) {
        String mimeType;
        // Stays -1 for AC-3 and for the reserved E-AC-3 stream type 3.
        int streamType = -1;
        // Parse the sync word.
        int initialPosition = bitArray.e();
        bitArray.r(40);
        // bsid is the five bits after the first 40, and a value above 10 selects the E-AC-3
        // layout. The position then goes back to initialPosition so both branches start at the
        // sync word.
        boolean isEac3 = bitArray.h(5) > 10;
        bitArray.p(initialPosition);
        int sampleRate;
        int acmod;
        int channelCount;
        int frameSize;
        int sampleCount;
        if (isEac3) {
            mimeType = "audio/eac3";
            // Every field below must be consumed in bitstream order, conditional ones included.
            // Otherwise addbsi near the end is read from the wrong bits and Atmos detection fails.
            bitArray.r(16); // syncword
            switch (bitArray.h(2)) { // strmtyp
                case 0:
                    streamType = 0;
                    break;
                case 1:
                    streamType = 1;
                    break;
                case 2:
                    streamType = 2;
                    break;
                default:
                    // Stream type is reserved.
            }

            bitArray.r(3); // substreamid
            // frmsiz counts 16-bit words minus one, so this value is in bytes.
            frameSize = (bitArray.h(11) + 1) * 2;
            int fscod = bitArray.h(2);
            int numblkscod;
            int blocksPerSyncframe;
            // With fscod 3, fscod2 indexes halfSampleRates, which has three entries, and no
            // numblkscod field is present.
            if (fscod == 3) {
                // Reduced sample rate; six blocks per syncframe.
                numblkscod = 3;
                blocksPerSyncframe = 6;
                sampleRate = halfSampleRates[bitArray.h(2)];
            } else {
                numblkscod = bitArray.h(2);
                blocksPerSyncframe = numBlocks[numblkscod];
                sampleRate = sampleRates[fscod];
            }
            // Example: numblkscod 1 gives 2 blocks, 512 samples; six blocks give 1536.
            sampleCount = blocksPerSyncframe * 256;
            acmod = bitArray.h(3);
            boolean lfeon = bitArray.g();
            // channelCounts counts acmod 0 as two channels, and LFE adds one.
            channelCount = channelCounts[acmod] + (lfeon ? 1 : 0);
            bitArray.r(10); // bsid, dialnorm, compre
            if (bitArray.g()) {
                bitArray.r(8); // compr2
            }
            // acmod 0 carries a second set of dialnorm and compression fields.
            if (acmod == 0) {
                bitArray.r(5); // dialnorm2
                if (bitArray.g()) {
                    bitArray.r(8); // compr2
                }
            }
            // chanmap exists only for dependent substreams.
            if (streamType == 1 && bitArray.g()) {
                bitArray.r(16); // chanmap
            }
            if (bitArray.g()) { // mixmdate
                if (acmod > 2) {
                    bitArray.r(2); // dmixmod
                }
                if ((acmod & 0x01) != 0 && acmod > 2) {
                    bitArray.r(6); // ltrtcmixlev, lorocmixlev
                }
                if ((acmod & 0x04) != 0) {
                    bitArray.r(6); // ltrtsurmixlev, lorosurmixlev
                }
                if (lfeon && bitArray.g()) {
                    bitArray.r(5); // lfemixlevcod
                }
                if (streamType == 0) {
                    if (bitArray.g()) { // pgmscle
                        bitArray.r(6); // pgmscl
                    }
                    if (acmod == 0 && bitArray.g()) { // pgmscle2
                        bitArray.r(6); // pgmscl2
                    }
                    if (bitArray.g()) { // extpgmscle
                        bitArray.r(6); // extpgmscl
                    }
                    int mixdef = bitArray.h(2);
                    if (mixdef == 1) {
                        bitArray.r(5); // premixcmpsel, drcsrc, premixcmpscl
                    } else if (mixdef == 2) {
                        bitArray.r(12); // mixdata
                    } else if (mixdef == 3) {
                        // mixdeflen is read before the optional blocks, but its bytes are skipped
                        // only after them.
                        int mixdeflen = bitArray.h(5);
                        if (bitArray.g()) { // mixdata2e
                            bitArray.r(5); // premixcmpsel, drcsrc, premixcmpscl
                            if (bitArray.g()) {
                                bitArray.r(4); //extpgmlscl
                            }
                            if (bitArray.g()) {
                                bitArray.r(4); //extpgmcscl
                            }
                            if (bitArray.g()) {
                                bitArray.r(4); //extpgmrscl
                            }
                            if (bitArray.g()) {
                                bitArray.r(4); //extpgmlsscl
                            }
                            if (bitArray.g()) {
                                bitArray.r(4); //extpgmrsscl
                            }
                            if (bitArray.g()) {
                                bitArray.r(4); //extpgmlfescl
                            }
                            if (bitArray.g()) {
                                bitArray.r(4); //dmixscl
                            }
                            if (bitArray.g()) {
                                if (bitArray.g()) {
                                    bitArray.r(4); //extpgmaux1scl
                                }
                                if (bitArray.g()) {
                                    bitArray.r(4); //extpgmaux2scl
                                }
                            }
                        }
                        if (bitArray.g()) { // mixdata3e
                            bitArray.r(5); // spchdat
                            if (bitArray.g()) {
                                bitArray.r(7); // addspchdat
                                if (bitArray.g()) {
                                    bitArray.r(8); // spchdat1, spchan1att, addspchdat1, spchdat2, spchan2att
                                }
                            }
                        }
                        bitArray.r(8 * (mixdeflen + 2)); // mixdata_fill, mixdata
                        bitArray.c(); // mixdata_padding
                    } // End of mixdata processing
                    if (acmod < 2) {
                        if (bitArray.g()) {
                            bitArray.r(14); // paninfo
                        }
                        if (acmod == 0 && bitArray.g()) {
                            bitArray.r(14); // paninfo2
                        }
                    }
                    if (bitArray.g()) { // frmmixcfginfoe
                        // With a single block there is one config field and no per-block flag.
                        if (numblkscod == 0) {
                            bitArray.r(5); // blkmixcfginfo[0]
                        } else {
                            for (int blk = 0; blk < blocksPerSyncframe; blk++) {
                                if (bitArray.g()) {
                                    bitArray.r(5); // blkmixcfginfo[blk]
                                }
                            }
                        }
                    }
                }
            } // End of mixdmdate processing
            if (bitArray.g()) { // infomdate
                bitArray.r(5); // bsmod, copyrightb, origbs
                if (acmod == 2) {
                    bitArray.r(4); // dsurmod, dheadphonmod
                }
                if (acmod >= 6) {
                    bitArray.r(2); // dsurexmod
                }
                if (bitArray.g()) {
                    bitArray.r(8); // audprodie, mixlevel, roomtyp, adconvtyp
                }
                if (acmod == 0 && bitArray.g()) {
                    bitArray.r(8);  // audprodi2e, mixlevel2, roomtyp2, adconvtyp2
                }
                if (fscod < 3) {
                    bitArray.q(); // sourcefscod
                }
            } // End of infomdate processing

            // convsync is present only for independent streams that do not use six blocks.
            if (streamType == 0 && numblkscod != 3) {
                bitArray.q(); // convsync
            }

            // With six blocks the blkid flag is implied and frmsizecod always follows. Otherwise a
            // flag bit decides.
            if (streamType == 2 && (numblkscod == 3 || bitArray.g())) { // blkid
                bitArray.r(6); // frmsizecod
            }

            boolean addbsie = bitArray.g();
            if (addbsie) {
                int addbsil = bitArray.h(6);
                if (addbsil == 1) {
                    // An additional bitstream information byte of 1 signals Dolby Atmos (JOC).
                    int addbsi = bitArray.h(8);
                    if (addbsi == 1) {
                        mimeType = "audio/eac3-joc";
                    }
                }
            }

        } else { // not eac3
            // Skips the 16-bit sync word and the 16-bit crc1.
            bitArray.r(32);
            int fscod = bitArray.h(2);
            mimeType = "audio/ac3";
            // fscod 3 yields a null mimeType, a sampleRate of -1 and a frameSize of -1, while the
            // fields after it are still parsed.
            if (fscod == 3) {
                mimeType = null; // reserved sample rate code
            }
            int fscodIndex = bitArray.h(6);

            frameSize = getAc3FrameSizeFromCodes(fscod, fscodIndex);
            // skip bsid, bsmod
            bitArray.r(8);
            acmod = bitArray.h(3);
            // cmixlev exists when there are three front channels, meaning an odd acmod other than
            // 1. surmixlev exists when bit 2 marks surround.
            if ((acmod & 0x01) != 0 && acmod != 1) {
                bitArray.r(2); // cmixlev
            }
            if ((acmod & 0x04) != 0) {
                bitArray.r(2); // surmixlev
            }
            if (acmod == 2) {
                bitArray.r(2); // dsurmod
            }
            sampleRate = fscod < sampleRates.length ? sampleRates[fscod] : -1;
            boolean lfeon = bitArray.g();
            channelCount = channelCounts[acmod] + (lfeon ? 1 : 0);
            // AC-3 syncframes always hold six blocks of 256 samples.
            sampleCount = 1536;
        }
        return new SyncFrameInfo(
                mimeType, streamType, channelCount, sampleRate, frameSize, sampleCount);
    }

}

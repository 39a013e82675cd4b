/*
 * Estimates seek positions in a stream of equal-size frames by treating time as linear in frame
 * index. The constructor derives the frame count from the bytes after the first frame, and
 * framesToUs turns that count into the duration. getSeekPoints maps a time to a clamped frame
 * index, then to that frame's byte offset and start time.
 */
package unnamed;

/** Seeker that uses information of constant bitrate to estimate the seek position */
public final class ConstantBitrateSeeker implements SeekMapper {

    public final FrameHeader header;
    public final int bitrate;
    public final long firstFramePosition;
    public final long frameCount;
    public final long durationUs;

    public ConstantBitrateSeeker(FrameHeader header, int bitrate, long firstFramePosition,
                                 long inputLength) {
        this.header = header;
        this.bitrate = bitrate;
        this.firstFramePosition = firstFramePosition;

        // Integer division drops a trailing partial frame, so 10,000 bytes at 418 bytes per frame
        // gives 23 frames.
        frameCount = (inputLength - firstFramePosition) / header.frameSize;
        durationUs = framesToUs(frameCount);
    }

    public final long framesToUs(long frames) {
        return PlayerUtil.scaleLargeTimestamp(frames * bitrate, 1000000L, header.sampleRate);
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekMapper.SeekResult getSeekPoints(long timeUs) {
        // The frame index is sampleRate * timeUs / (1,000,000 * bitrate), clamped to the last
        // frame. With 44100 and 1152, a target of 1,000,000 us gives frame 38, which starts at
        // 992,653 us.
        long position = PlayerUtil.constrainValue(header.sampleRate * timeUs / (1000000L * bitrate),
                0, frameCount - 1);
        long seekPosition = firstFramePosition + header.frameSize * position;
        long seekTimeUs = framesToUs(position);
        TimedPosition seekPoint = new TimedPosition(seekTimeUs, seekPosition);
        // One point is enough when the frame starts at or after the target, or when no later frame
        // exists. Otherwise the next frame is added so the two points bracket the target.
        if (seekTimeUs >= timeUs || position == frameCount - 1) {
            return new SeekMapper.SeekResult(seekPoint);
        } else {
            long secondSeekPosition = firstFramePosition + header.frameSize * (position + 1);
            long secondSeekTimeUs = framesToUs(position + 1);
            TimedPosition secondSeekPoint = new TimedPosition(secondSeekTimeUs, secondSeekPosition);
            return new SeekMapper.SeekResult(seekPoint, secondSeekPoint);
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

}

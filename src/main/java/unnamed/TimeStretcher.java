/*
 * Keeps input, output and mid buffers whose positions and counts are in frames, multiplied by
 * channels to index the short arrays. processSamples appends input, then processInternal runs
 * adjustRatio to drop or repeat detected periods into the output. Next, processRateMode or
 * processPitchMode reworks this call's new frames by way of midBuffer, and applyVolume scales
 * them. receiveSamples drains the output, and flush pads the input with silence to push the rest
 * through.
 */
package unnamed;

/**
 * Changes tempo, rate, pitch and volume of 16-bit PCM audio using pitch-period overlap-add.
 */
public class TimeStretcher {

    public int sampleRate;
    public int channels;
    public int inputCapacity;
    public int outputCapacity;
    public short[] inputBuffer;
    public int inputFrames;
    public short[] outputBuffer;
    public int outputFrames;
    public short[] decimatedBuffer;
    public int midCapacity;
    public int minPeriod;
    public int maxPeriod;
    /**
     * Last search results, which isPeriodUsable weighs against the next search.
     */
    public int prevDiffRatio;
    public int prevPeriod;
    public short[] midBuffer;
    public int midFrames;
    public int overlapLength;
    public int bestDiffRatio;
    public int worstDiffRatio;
    /**
     * Frames still to pass through unchanged via copySkipped before the next period search;
     * expandSamples and stretchSlow set this.
     */
    public int skipRemaining;
    public float rate;
    public float pitch;
    public float volume;
    public float tempo;
    public int rateIndex;
    public int rateCounter;
    public boolean useRateMode;
    public int frameSkip;

    public TimeStretcher(int sampleRate, int channels) {
        allocateBuffers(sampleRate, channels);

        rate = 1;
        pitch = 1;
        volume = 1;
        tempo = 1;
        rateIndex = 0;
        rateCounter = 0;
        useRateMode = false;
        frameSkip = 0;
    }

    /**
     * Blends samp1 into samp2 linearly per channel; with length 4 the samp1 weights run 4/4, 3/4,
     * 2/4, 1/4.
     */
    public static void crossfade(int length, int channels, short[] outOffset, int outFrameIndex, short[] samp1, int samp1Offset, short[] samp2, int samp2Offset) {
        int i, c;
        int y1, y2;
        int frame1, frame2;
        for (c = 0; c < channels; c++) {
            frame1 = samp1Offset * channels + c;
            frame2 = samp2Offset * channels + c;
            y1 = outFrameIndex * channels + c;
            for (i = 0; i < length; i++) {
                outOffset[y1] = (short) ((samp1[frame1] * (length - i) + (int) samp2[frame2] * i) / length);
                frame1 += channels;
                frame2 += channels;
                y1 += channels;
            }
        }
    }

    public final void applyVolume(short[] output, int outputOffset, int length, float volume) {
        // Fixed point with 12 fractional bits: volume 0.5 gives 2048, and sample 1000 becomes
        // 1000*2048>>12 = 500.
        int scaledVolume = (int) (volume * 4096.0f);
        int s;
        int t;
        int position = outputOffset * channels;
        int endPtr = position + length * channels;
        while (position < endPtr) {
            s = output[position];
            t = (s * scaledVolume) >> 12;
            // Results are clamped to plus or minus 32767, so volume 2.0 turns 20000 into 40000,
            // which is stored as 32767.
            if (t > 32767) {
                t = 32767;
            } else if (t < -32767) {
                t = -32767;
            }
            output[position] = (short) t;
            position++;
        }
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
        // Restarts the resampling cycle so counts from the previous ratio do not carry over;
        // setRate leaves them alone.
        rateIndex = 0;
        rateCounter = 0;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /**
     * Writes frames blended from two adjacent periods while adjustRatio advances one period past
     * them, so input consumed exceeds output by one period.
     */
    public final int expandSamples(short[] input, int position, float ratio, int length) {
        // From 2x up fewer frames are written: ratio 3 with a 100-frame period writes 50 and
        // consumes 150.
        int newSamplesNeeded = ratio >= 2.0f ? (int) (length / (ratio - 1.0f)) : length;

        // Below 2x, emit one full period and skip part of the following input
        if (ratio < 2.0f) {
            // Ratio 1.5 with period 100 writes 100, consumes 200, then copies 100 unchanged,
            // giving 300 in and 200 out.
            skipRemaining = (int) (length * (2.0f - ratio) / (ratio - 1.0f));
        }

        ensureOutputCapacity(newSamplesNeeded);
        crossfade(newSamplesNeeded, channels, outputBuffer, outputFrames, input, position, input, position + length);
        outputFrames += newSamplesNeeded;
        return newSamplesNeeded;
    }

    public void processSamples(short[] input, int numSamples) {
        appendInput(input, numSamples);
        processInternal();
    }

    public final void appendInput(short[] input, int numSamples) {
        // Returning here lets flush pass a null array with zero frames through processSamples.
        if (numSamples == 0) {
            return;
        }
        ensureInputCapacity(numSamples);
        copySamples(inputBuffer, inputFrames, input, 0, numSamples);
        inputFrames += numSamples;
    }

    /**
     * Moves the frames added since mark to midBuffer, and each detected period of P frames becomes
     * P / pitch output frames.
     */
    public final void processRateMode(int mark) {
        if (outputFrames == mark)
            return;

        int pos = 0;
        int newFrames;
        int period;

        int overlap;
        int overshoot;

        moveToMid(mark);

        // Fewer than overlapLength frames stay in midBuffer for the next call, since
        // findBestPeriod reads two maximum periods.
        while (midFrames - pos >= overlapLength) {
            period = findPeriod(midBuffer, pos, false);
            newFrames = (int) (period / pitch);

            ensureOutputCapacity(newFrames);
            // Pitch 2 with period 100 writes 50 frames fading from pos to pos + 50; pitch below 1
            // lengthens the period with overlapBlend instead.
            if (pitch >= 1.0f) {
                overlap = newFrames;
                crossfade(overlap, channels, outputBuffer, outputFrames, midBuffer, pos, midBuffer, pos + (period - overlap));
            } else {
                overshoot = newFrames - period;
                overlapBlend(period, channels, overshoot, outputBuffer, outputFrames, midBuffer, pos, midBuffer, pos);
            }
            outputFrames += newFrames;
            pos += period;
        }
        trimMid(pos);
    }

    public final void processPitchMode(float pitch, int mark) {
        if (outputFrames == mark) {
            return;
        }

        int oldRate;
        int newRate;

        oldRate = sampleRate;
        newRate = (int) (oldRate / pitch);

        // Both rates are halved together until neither exceeds 16384, which keeps their ratio
        // while bounding the products compared below; 44100/22050 becomes 11025/5512.
        while (newRate > 16384 || oldRate > 16384) {
            newRate >>= 1;
            oldRate >>= 1;
        }

        moveToMid(mark);

        int sourcePosition = 0;

        while (sourcePosition < midFrames - 1) {
            // Emits output frames while the output time rateCounter/newRate lies before the next
            // input time (rateIndex+1)/oldRate, compared by cross-multiplying.
            while ((rateIndex + 1) * newRate > rateCounter * oldRate) {
                ensureOutputCapacity(1);
                for (int chan = 0; chan < channels; ++chan) {
                    outputBuffer[outputFrames * channels + chan] = interpolate(midBuffer, sourcePosition * channels + chan, oldRate, newRate);
                }
                ++rateCounter;
                ++outputFrames;
            }
            ++rateIndex;
            // After oldRate input frames exactly newRate outputs are expected; a mismatch is
            // printed, and both counters restart at zero either way.
            if (rateIndex == oldRate) {
                rateIndex = 0;
                if (rateCounter != newRate) {
                    System.out.printf("Assertion failed: newRatePosition != newSampleRate\n");
                }
                rateCounter = 0;
            }
            sourcePosition++;
        }
        // The last frame stays in midBuffer because interpolate also reads the frame after it.
        trimMid(midFrames - 1);
    }

    public final void allocateBuffers(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;

        int maxRequired;
        // Periods are searched between sampleRate/400 and sampleRate/65 frames, which is 110 to
        // 678 at 44100 Hz.
        minPeriod = sampleRate / 400;
        maxPeriod = sampleRate / 65;

        inputBuffer = new short[(maxPeriod * 2) * channels];
        inputCapacity = maxPeriod * 2;
        maxRequired = maxPeriod * 2;
        // overlapLength is two maximum periods, the span findBestPeriod reads: 1356 frames at
        // 44100 Hz.
        overlapLength = maxRequired;

        outputBuffer = new short[maxRequired * channels];
        outputCapacity = maxRequired;
        midBuffer = new short[maxRequired * channels];
        midCapacity = maxRequired;

        decimatedBuffer = new short[maxRequired];

        rateIndex = 0;
        rateCounter = 0;
        prevPeriod = 0;
    }

    public final void adjustRatio(float ratio) {
        int position = 0;

        // With fewer than overlapLength frames no period can be searched, so the input waits for
        // the next call.
        if (inputFrames < overlapLength) {
            return;
        }

        do {
            if (skipRemaining > 0) {
                position += copySkipped(position);
            } else {
                int period = findPeriod(inputBuffer, position, true);
                // A ratio above 1 drops a period's worth of input and otherwise stretchSlow
                // repeats one; either branch may leave skipRemaining frames to pass through.
                if (ratio > 1.0) {
                    position += period + expandSamples(inputBuffer, position, ratio, period);
                } else {
                    position += stretchSlow(inputBuffer, position, ratio, period);
                }
            }
        } while (position + overlapLength <= inputFrames);
        // The remainder is shorter than overlapLength and is shifted to the front.
        removeConsumed(position);
    }

    // Copies input that is being skipped unchanged to the output
    public final int copySkipped(int position) {
        int numSamples = Math.min(overlapLength, skipRemaining);
        outputSamples(inputBuffer, position, numSamples);
        skipRemaining -= numSamples;
        return numSamples;
    }

    public final void outputSamples(short[] input, int startPosition, int numSamples) {
        ensureOutputCapacity(numSamples);
        copySamples(outputBuffer, outputFrames, input, startPosition, numSamples);
        outputFrames += numSamples;
    }

    /**
     * Averages each run of sampleOffset frames, all channels together, into one mono value over
     * overlapLength frames.
     */
    public final void downsample(short[] input, int position, int sampleOffset) {
        int value;
        int i, j;
        int oldSampleOffset = position * channels;
        int numFrames = overlapLength / sampleOffset;
        int numSamples = channels * sampleOffset;

        for (i = 0; i < numFrames; i++) {
            value = 0;
            for (j = 0; j < numSamples; j++) {
                value += (int) input[oldSampleOffset + i * numSamples + j];
            }
            value /= numSamples;
            decimatedBuffer[i] = (short) value;
        }
    }

    public final void ensureInputCapacity(int numSamples) {
        if (inputFrames + numSamples > inputCapacity) {
            // Grows by half the old capacity plus the request: capacity 1356 with 1000 frames held
            // and 500 added becomes 2534.
            inputCapacity += inputCapacity / 2 + numSamples;

            inputBuffer = growArray(inputBuffer, inputCapacity);
        }
    }

    public final void ensureOutputCapacity(int numSamples) {
        if (outputFrames + numSamples > outputCapacity) {
            outputCapacity += outputCapacity / 2 + numSamples;

            outputBuffer = growArray(outputBuffer, outputCapacity);
        }
    }

    public final int findPeriod(short[] samples, int position, boolean preferNewPeriod) {
        int newPeriod;
        int prevPeriod = this.prevPeriod;
        int sampleRate = this.sampleRate;
        int channels = this.channels;
        int skip = 1;

        // Above 4000 Hz, and unless frameSkip is set, the first search runs on data averaged over
        // sampleRate/4000 frames, which is 11 at 44100 Hz.
        if (sampleRate > 4000 && frameSkip == 0) {
            skip = sampleRate / 4000;
        }

        // Mono full-rate input is searched in place, while multi-channel input is first averaged
        // to mono.
        if (channels == 1 && skip == 1) {
            newPeriod = findBestPeriod(samples, position, minPeriod, maxPeriod);
        } else {
            downsample(samples, position, skip);
            newPeriod = findBestPeriod(decimatedBuffer, 0, minPeriod / skip, maxPeriod / skip);
            // The coarse result is scaled back and refined within 4*skip frames either side,
            // clamped to the limits: coarse 40 at skip 11 refines over 396..484.
            if (skip != 1) {
                newPeriod *= skip;
                int minP = newPeriod - (skip << 2);
                int maxP = newPeriod + (skip << 2);
                minP = minPeriod > minP ? minPeriod : minP;
                maxP = maxPeriod < maxP ? maxPeriod : maxP;
                if (channels == 1) {
                    newPeriod = findBestPeriod(samples, position, minP, maxP);
                } else {
                    downsample(samples, position, 1);
                    newPeriod = findBestPeriod(decimatedBuffer, 0, minP, maxP);
                }
            }
        }

        int retPeriod = newPeriod;
        // True means the new match is no better, so the previous period is returned; the new one
        // is still stored below.
        if (isPeriodUsable(bestDiffRatio, worstDiffRatio, preferNewPeriod)) {
            retPeriod = prevPeriod;
        }

        prevDiffRatio = bestDiffRatio;
        this.prevPeriod = newPeriod;
        return retPeriod;
    }

    /**
     * Scores each candidate by the summed absolute difference between scan frames and the next
     * scan frames, reading one sample per frame, so only mono data comes in.
     */
    public final int findBestPeriod(short[] samples, int position, int minPeriod, int maxPeriod) {
        int offset = position * channels;
        int minDiff = 1;
        int maxDiff = 0;
        int bestPeriod = 0;
        int worstPeriod = 255;
        for (int scan = minPeriod; scan <= maxPeriod; scan++) {
            int diff = 0;
            for (int i = 0; i < scan; i++) {
                short firstSample = samples[offset + i];
                short secondSample = samples[offset + scan + i];
                diff += firstSample >= secondSample ? firstSample - secondSample : secondSample - firstSample;
            }

            // Compares diff/scan with minDiff/bestPeriod by cross-multiplying; because bestPeriod
            // starts at 0, the first candidate is always taken.
            if (diff * bestPeriod < minDiff * scan) {
                minDiff = diff;
                bestPeriod = scan;
            }

            if (diff * worstPeriod > maxDiff * scan) {
                maxDiff = diff;
                worstPeriod = scan;
            }
        }
        bestDiffRatio = minDiff / bestPeriod;
        worstDiffRatio = maxDiff / worstPeriod;

        return bestPeriod;
    }

    public void flush() {
        int frameCount = 0;
        int outputFrames = 0;
        frameCount = inputFrames;
        float stretch = rate / pitch;
        float change = tempo * pitch;
        // Predicts the final output length: rate 1, pitch 1, tempo 2 and 1000 buffered frames add
        // 500, rounded by the +0.5.
        outputFrames = this.outputFrames + (int) ((frameCount / stretch + midFrames) / change + 0.5f);
        ensureInputCapacity(frameCount + 2 * overlapLength);

        int offset = frameCount * channels;
        // Space past inputFrames may hold older samples, so the padding is zeroed explicitly.
        for (int i = 0; i < 2 * overlapLength * channels; i++) {
            inputBuffer[offset + i] = 0;
        }
        inputFrames += 2 * overlapLength;
        processSamples(null, 0);
        // Output produced from the padding beyond the prediction is dropped.
        if (this.outputFrames > outputFrames) {
            this.outputFrames = outputFrames;
        }
        inputFrames = 0;
        skipRemaining = 0;
        midFrames = 0;
    }

    /**
     * Writes one period unchanged, then newLength frames fading from the next period back into the
     * first, and reports newLength frames consumed; ratio 0.25 with period 100 writes 133 and
     * consumes 33.
     */
    public final int stretchSlow(short[] input, int position, float ratio, int length) {
        int oldLength = length;
        int newLength;
        int unusedSamples;

        if (ratio < 0.5f) {
            newLength = (int) (length * ratio / (1 - ratio));
        } else {
            newLength = oldLength;
            // Ratio 0.75 with period 100 writes 200, consumes 100, then copies 200 unchanged,
            // giving 300 in and 400 out.
            unusedSamples = (int) (length * (2 * ratio - 1) / (1 - ratio));
            skipRemaining = unusedSamples;
        }

        ensureOutputCapacity(length + newLength);
        copySamples(outputBuffer, outputFrames, input, position, length);
        crossfade(newLength, channels, outputBuffer, outputFrames + length, input, position + length, input, position);
        outputFrames += length + newLength;
        return newLength;
    }

    /**
     * Interpolates linearly between a frame and the next frame of the same channel, weighted by
     * where rateCounter*oldRate falls between rateIndex*newRate and (rateIndex+1)*newRate.
     */
    public final short interpolate(short[] in, int inPos, int oldSampleRate, int newSampleRate) {
        short left = in[inPos];
        short right = in[inPos + channels];
        int position = rateCounter * oldSampleRate;
        int leftPosition = rateIndex * newSampleRate;
        int rightPosition = (rateIndex + 1) * newSampleRate;
        int ratio = rightPosition - position;
        int width = rightPosition - leftPosition;

        return (short) ((ratio * left + (width - ratio) * right) / width);
    }

    /**
     * System.arraycopy handles overlapping ranges, which the in-place shifts rely on.
     */
    public final void copySamples(short[] dest, int destPos, short[] src, int srcPos, int samplesToCopy) {
        int bytesToCopy = samplesToCopy * channels;
        int bytesStartingPos = destPos * channels;
        int bytesStartingSrcPos = srcPos * channels;

        System.arraycopy(src, bytesStartingSrcPos, dest, bytesStartingPos, bytesToCopy);
    }

    /**
     * Moves output frames from startingPos onward into midBuffer and rewinds the output to
     * startingPos.
     */
    public final void moveToMid(int startingPos) {
        int newSamples = outputFrames - startingPos;

        if (midFrames + newSamples > midCapacity) {
            midCapacity += (midCapacity / 2) + newSamples;
            this.midBuffer = growArray(midBuffer, midCapacity);
        }

        copySamples(midBuffer, midFrames, outputBuffer, startingPos, newSamples);
        outputFrames = startingPos;
        midFrames += newSamples;
    }

    /**
     * Writes overlap+overshot frames: samp1 fades out from the start and samp2 fades in from frame
     * overshot, and they mix where both apply.
     */
    public final void overlapBlend(int overlap, int channels, int overshot, short[] out, int outFrameIndex, short[] samp1, int samp1FrameIndex, short[] samp2, int samp2FrameIndex) {
        int c, i;
        int y1, dx1, dx2;
        int len = overlap + overshot;
        for (c = 0; c < channels; c++) {
            y1 = outFrameIndex * channels + c;
            dx2 = samp2FrameIndex * channels + c;
            dx1 = samp1FrameIndex * channels + c;
            for (i = 0; i < len; i++) {
                if (i < overshot) {
                    out[y1] = (short) ((samp1[dx1] * (overlap - i)) / overlap);
                    dx1 += channels;
                } else if (i < overlap) {
                    out[y1] = (short) ((samp1[dx1] * (overlap - i) + samp2[dx2] * (i - overshot)) / overlap);
                    dx1 += channels;
                    dx2 += channels;
                } else {
                    out[y1] = (short) ((samp2[dx2] * (i - overshot)) / overlap);
                    dx2 += channels;
                }
                y1 += channels;
            }
        }
    }

    /**
     * Returns true to reuse the previous period. With preferNewPeriod, best 10, worst 25 and
     * previous 6 give true, since 25 is not above 30 and 20 exceeds 18.
     */
    public final boolean isPeriodUsable(int diff, int maxDiff, boolean newPeriod) {
        int prevDiffRatio = this.prevDiffRatio;
        int prevPeriod = this.prevPeriod;
        if (diff == 0 || prevPeriod == 0) {
            return false;
        } else if (newPeriod) {
            if (maxDiff > diff * 3) {
                //Got a reasonable match this time, use the new period
                return false;
            } else if (diff * 2 <= prevDiffRatio * 3) {
                //Mismatch is not that much greater this time, so use the new period
                return false;
            } else {
                return true;
            }
        } else {
            //If this is not better than last time, just repeat the previous period
            if (diff <= prevDiffRatio) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final void processInternal() {
        float rate;
        float speed;

        // Marks where this call's output starts, so later passes touch only newly produced frames.
        int originalOutputFrames = outputFrames;

        // The period pass uses rate/pitch, and the resampling pass uses tempo, multiplied by pitch
        // unless useRateMode is set.
        rate = this.rate / pitch;
        speed = tempo;

        if (!useRateMode) {
            speed *= pitch;
        }

        // Within 0.00001 of 1, input is copied straight to output with no period search.
        if (rate > 1.00001 || rate < 0.99999) {
            adjustRatio(rate);
        } else {
            outputSamples(inputBuffer, 0, inputFrames);
            inputFrames = 0;
        }

        if (useRateMode) {
            if (pitch != 1.0f) {
                processRateMode(originalOutputFrames);
            }
        } else {
            if (speed != 1.0f) {
                processPitchMode(speed, originalOutputFrames);
            }
        }

        if (volume != 1.0f) {
            applyVolume(outputBuffer, originalOutputFrames, outputFrames - originalOutputFrames, volume);
        }
    }

    /**
     * maxSamples counts frames, so the caller needs maxSamples*channels shorts; with 500 buffered
     * and max 200 it returns 200 and moves 300 to the front.
     */
    public int receiveSamples(short[] outputBuffer, int maxSamples) {
        int newSamples;
        int remainingSamples;
        if (outputFrames == 0) {
            return 0;
        }

        if (outputFrames > maxSamples) {
            newSamples = maxSamples;
            remainingSamples = outputFrames - maxSamples;
        } else {
            newSamples = outputFrames;
            remainingSamples = 0;
        }

        copySamples(outputBuffer, 0, this.outputBuffer, 0, newSamples);
        copySamples(this.outputBuffer, 0, this.outputBuffer, newSamples, remainingSamples);
        outputFrames = remainingSamples;
        return newSamples;
    }

    public final void removeConsumed(int consumedSamples) {
        int remainingSamples = inputFrames - consumedSamples;
        copySamples(inputBuffer, 0, inputBuffer, consumedSamples, remainingSamples);
        inputFrames = remainingSamples;
    }

    public final void trimMid(int consumedSamples) {
        if (consumedSamples == 0) {
            return;
        }
        int remainingSamples = midFrames - consumedSamples;
        copySamples(midBuffer, 0, midBuffer, consumedSamples, remainingSamples);
        midFrames -= consumedSamples;
    }

    public final short[] growArray(short[] samples, int newCapacity) {
        int newArrayLength = newCapacity * channels;
        short[] newArray = new short[newArrayLength];
        int length = samples.length <= newArrayLength ? samples.length : newArrayLength;

        System.arraycopy(samples, 0, newArray, 0, length);
        return newArray;
    }

    public int getOutputFrames() {
        return outputFrames;
    }
}

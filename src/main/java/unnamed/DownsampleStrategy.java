/*
 * Decides how a decoded image is scaled. Each strategy maps source and requested dimensions to a
 * scale factor and to a rounding mode, MEMORY or QUALITY. Six shared instances are provided, and
 * FIT is the default stored under a LoadOption key so that a load can choose another one. The
 * automatic and clamped strategies switch behaviour on whether the device runs API 19 or later.
 */
package unnamed;

import android.os.Build;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy SAMPLE_SIZE_STRATEGY = new SampleSizeStrategy();
    public static final DownsampleStrategy MEMORY_STRATEGY = new MemoryStrategy();
    public static final DownsampleStrategy AUTOMATIC_STRATEGY = new AutomaticStrategy();
    public static final DownsampleStrategy CLAMPED_SCALE_STRATEGY = new ClampedScaleStrategy();
    public static final DownsampleStrategy FIT_STRATEGY = new FitStrategy();
    public static final DownsampleStrategy ORIGINAL_SIZE_STRATEGY = new OriginalSizeStrategy();
    public static final DownsampleStrategy DEFAULT_STRATEGY = FIT_STRATEGY;

    /**
     * Option under which a load picks its strategy; a load that sets nothing gets FIT_STRATEGY.
     */
    public static final LoadOption<DownsampleStrategy> DOWNSAMPLE_STRATEGY_OPTION =
            LoadOption.of(
                    "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy",
                    DEFAULT_STRATEGY);

    public abstract float getScaleFactor(
            int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public abstract SampleSizeRounding getSampleSizeRounding(
            int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    /**
     * Evaluated once at class load. AutomaticStrategy and ClampedScaleStrategy pick an exact float
     * ratio or a power-of-two factor based on this value.
     */
    public static final boolean IS_KITKAT_OR_LATER = Build.VERSION.SDK_INT >= 19;

    public static class SampleSizeStrategy extends DownsampleStrategy {
        @Override
        public float getScaleFactor(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Integer division truncates. Example: source 1000x800, request 300x300 gives
            // min(800/300=2, 1000/300=3)=2, highestOneBit(2)=2, scale 0.5. A source smaller than
            // the request on either side gives 0 and scale 1. A zero requested dimension throws
            // ArithmeticException.
            int minIntegerFactor = Math.min(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            return minIntegerFactor != 0 ? 1f / Integer.highestOneBit(minIntegerFactor) : 1f;
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }
    }

    public static class MemoryStrategy extends DownsampleStrategy {

        @Override
        public float getScaleFactor(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Takes the larger float ratio and rounds it up. Example: 1000x800 to 300x300 gives
            // max(2.67, 3.33), ceiling 4.
            int maxIntegerFactor = (int) Math.ceil(Math.max(sourceHeight / (float) requestedHeight,
                    sourceWidth / (float) requestedWidth));
            // The max with 1 matters only when the ceiling is 0, which needs zero source
            // dimensions.
            int lesserOrEqualSampleSize = Math.max(1, Integer.highestOneBit(maxIntegerFactor));
            // Doubles the power of two when it falls short of the ceiling, so the result never
            // exceeds the request. Example: 700x700 to 300x300 gives ceiling 3, highestOneBit 2,
            // shifted to 4, scale 0.25. A ceiling of 4 already is a power of two, so it is not
            // shifted.
            int greaterOrEqualSampleSize =
                    lesserOrEqualSampleSize << (lesserOrEqualSampleSize < maxIntegerFactor ? 1 : 0);
            return 1f / greaterOrEqualSampleSize;
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.MEMORY;
        }
    }

    public static class AutomaticStrategy extends DownsampleStrategy {
        @Override
        public SampleSizeRounding getSampleSizeRounding(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (IS_KITKAT_OR_LATER) {
                return SampleSizeRounding.QUALITY;
            } else {
                return SampleSizeRounding.MEMORY;
            }
        }

        @Override
        public float getScaleFactor(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // On API 19 and later, returns the smaller exact ratio so that both sides fit within
            // the request. Example: 1000x800 to 300x300 gives min(0.3, 0.375)=0.3.
            if (IS_KITKAT_OR_LATER) {
                return Math.min(requestedWidth / (float) sourceWidth,
                        requestedHeight / (float) sourceHeight);
            } else {
                // Before API 19, takes the larger truncated ratio and drops it to a power of two.
                // Example: 1000x800 to 300x300 gives max(2, 3)=3, highestOneBit 2, scale 0.5. A
                // source smaller than the request on both sides gives 0 and scale 1.
                int maxIntegerFactor = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
                return maxIntegerFactor != 0
                        ? 1f / Integer.highestOneBit(maxIntegerFactor)
                        : 1f;
            }
        }
    }

    public static class ClampedScaleStrategy extends DownsampleStrategy {

        @Override
        public float getScaleFactor(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            float scaleFactor = AUTOMATIC_STRATEGY.getScaleFactor(
                    sourceWidth, sourceHeight, requestedWidth, requestedHeight);
            // Caps the automatic factor at 1 so the image is never enlarged. Example: 200x200 to
            // 400x400 gives 2 from AUTOMATIC on API 19 and later, clamped to 1.
            return Math.min(1f, scaleFactor);
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            float scaleFactor = getScaleFactor(sourceWidth, sourceHeight, requestedWidth,
                    requestedHeight);
            // An unscaled result always rounds for QUALITY. Any other result takes AUTOMATIC's
            // rounding, which depends on the API level.
            if (scaleFactor == 1f) {
                return SampleSizeRounding.QUALITY;
            } else {
                SampleSizeRounding unscaledRounding =
                        AUTOMATIC_STRATEGY.getSampleSizeRounding(sourceWidth, sourceHeight,
                                requestedWidth, requestedHeight);
                return unscaledRounding;
            }
        }
    }

    public static class FitStrategy extends DownsampleStrategy {
        @Override
        public SampleSizeRounding getSampleSizeRounding(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }

        @Override
        public float getScaleFactor(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Takes the larger ratio, so the scaled image reaches the request on both sides.
            // Example: 1000x800 to 300x300 gives max(0.3, 0.375)=0.375.
            return Math.max(requestedWidth / (float) sourceWidth,
                    requestedHeight / (float) sourceHeight);
        }
    }

    public static class OriginalSizeStrategy extends DownsampleStrategy {

        @Override
        public float getScaleFactor(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Keeps the source size whatever the request is.
            return 1f;
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }
    }

    public enum SampleSizeRounding {
        MEMORY,
        QUALITY
    }
}

package unnamed;

/**
 * In-place FFT of real samples (radix 2; the size must be a power of two). transform leaves the
 * first size/2 frequency bins in the array as interleaved pairs: [2k] real part, [2k + 1]
 * imaginary part of bin k.
 */
public final class Fft {

    private final int size;
    private final float[] cos;
    private final float[] sin;

    public Fft(final int size) {
        if (size <= 0 || (size & (size - 1)) != 0) {
            throw new IllegalArgumentException("size must be a power of two: " + size);
        }
        this.size = size;
        cos = new float[size / 2];
        sin = new float[size / 2];
        for (int i = 0; i < size / 2; i++) {
            cos[i] = (float) Math.cos(-2 * Math.PI * i / size);
            sin[i] = (float) Math.sin(-2 * Math.PI * i / size);
        }
    }

    public void transform(final float[] data) {
        final float[] re = new float[size];
        final float[] im = new float[size];
        System.arraycopy(data, 0, re, 0, Math.min(size, data.length));

        // bit-reversal permutation
        for (int i = 1, j = 0; i < size; i++) {
            int bit = size >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                final float t = re[i];
                re[i] = re[j];
                re[j] = t;
            }
        }
        for (int len = 2; len <= size; len <<= 1) {
            final int step = size / len;
            for (int i = 0; i < size; i += len) {
                for (int k = 0; k < len / 2; k++) {
                    final float wr = cos[k * step];
                    final float wi = sin[k * step];
                    final int a = i + k;
                    final int b = a + len / 2;
                    final float xr = re[b] * wr - im[b] * wi;
                    final float xi = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - xr;
                    im[b] = im[a] - xi;
                    re[a] += xr;
                    im[a] += xi;
                }
            }
        }
        final int bins = Math.min(size / 2, data.length / 2);
        for (int k = 0; k < bins; k++) {
            data[2 * k] = re[k];
            data[2 * k + 1] = im[k];
        }
    }
}

/*
 * Provides neural-network tensor operations over row-major float arrays, where the last dimension
 * varies fastest. Each operation first checks InstrumentationGuard: when disabled it returns null
 * or does nothing. Every Throwable is passed to handleError, after which value-returning
 * operations return null. Operations ending in InPlace change their input; the others allocate a
 * new tensor.
 */
package unnamed

import kotlin.math.exp
import kotlin.math.max

internal object TensorOps {

    /**
     * Looks up one row of w, shaped [vocab, embedDim], per token id and gives [batch, seqLength,
     * embedDim]. With embedDim 4, token id 3 copies w elements 12 to 15.
     */
    @JvmStatic
    fun embedTexts(texts: Array<String>, seqLength: Int, w: FloatTensor): FloatTensor? {
        if (InstrumentationGuard.isDisabled(TensorOps::class.java)) return null
        try {
            val batch = texts.size
            val embedDim = w.getDim(1)
            val out = FloatTensor(intArrayOf(batch, seqLength, embedDim))
            val outData = out.getData()
            val wData = w.getData()
            for (b in 0 until batch) {
                val ids = Tokenizer.encode(texts[b], seqLength)
                for (t in 0 until seqLength) {
                    val src = ids[t] * embedDim
                    val dst = b * seqLength * embedDim + t * embedDim
                    java.lang.System.arraycopy(wData, src, outData, dst, embedDim)
                }
            }
            return out
        } catch (t: Throwable) {
            InstrumentationGuard.handleError(t, TensorOps::class.java)
        }
        return null
    }

    /**
     * A valid convolution with stride 1 and no padding, so outLen = seqLen − kernelSize + 1; a
     * length of 10 with kernel 3 gives 8. The weight layout is [kernel, inChannels, outChannels].
     */
    @JvmStatic
    fun conv1d(x: FloatTensor, w: FloatTensor): FloatTensor? {
        if (InstrumentationGuard.isDisabled(TensorOps::class.java)) return null
        try {
            val batch = x.getDim(0)
            val seqLen = x.getDim(1)
            val inChannels = x.getDim(2)
            val kernelSize = w.getDim(0)
            val outLen = seqLen - kernelSize + 1
            val outChannels = w.getDim(2)
            val out = FloatTensor(intArrayOf(batch, outLen, outChannels))
            val xData = x.getData()
            val outData = out.getData()
            val wData = w.getData()
            for (b in 0 until batch) {
                for (o in 0 until outChannels) {
                    for (t in 0 until outLen) {
                        var acc = 0f
                        for (k in 0 until kernelSize) {
                            for (c in 0 until inChannels) {
                                // For outputs at time t, input rows t to t+kernelSize−1 are
                                // combined with each input channel.
                                val xIdx = b * seqLen * inChannels + (t + k) * inChannels + c
                                val wIdx = (k * inChannels + c) * outChannels + o
                                acc += xData[xIdx] * wData[wIdx]
                            }
                        }
                        outData[b * outLen * outChannels + t * outChannels + o] = acc
                    }
                }
            }
            return out
        } catch (t: Throwable) {
            InstrumentationGuard.handleError(t, TensorOps::class.java)
        }
        return null
    }

    @JvmStatic
    fun reluInPlace(x: FloatTensor) {
        if (InstrumentationGuard.isDisabled(TensorOps::class.java)) return
        try {
            val data = x.getData()
            for (i in data.indices) {
                if (data[i] < 0) data[i] = 0f
            }
        } catch (t: Throwable) {
            InstrumentationGuard.handleError(t, TensorOps::class.java)
        }
    }

    /**
     * A sliding maximum with stride 1, so outLen has the same form as in conv1d. Each output
     * starts at negative infinity, so any input value replaces it.
     */
    @JvmStatic
    fun maxPool1d(x: FloatTensor, poolSize: Int): FloatTensor? {
        if (InstrumentationGuard.isDisabled(TensorOps::class.java)) return null
        try {
            val batch = x.getDim(0)
            val seqLen = x.getDim(1)
            val channels = x.getDim(2)
            val outLen = seqLen - poolSize + 1
            val out = FloatTensor(intArrayOf(batch, outLen, channels))
            val xData = x.getData()
            val outData = out.getData()
            for (b in 0 until batch) {
                for (c in 0 until channels) {
                    for (t in 0 until outLen) {
                        val outIdx = b * outLen * channels + t * channels + c
                        val startIdx = b * seqLen * channels + t * channels + c
                        outData[outIdx] = Float.NEGATIVE_INFINITY
                        for (k in 0 until poolSize) {
                            // Neighbouring time steps of one channel lie channels apart in the
                            // flat array.
                            val idx = startIdx + k * channels
                            outData[outIdx] = max(outData[outIdx], xData[idx])
                        }
                    }
                }
            }
            return out
        } catch (t: Throwable) {
            InstrumentationGuard.handleError(t, TensorOps::class.java)
        }
        return null
    }

    /**
     * Merges every dimension from fromDim onwards into one, changing the shape of x. [2, 3, 4]
     * from 1 becomes [2, 12]. A fromDim at or past the rank leaves x unchanged.
     */
    @JvmStatic
    fun flattenFrom(x: FloatTensor, fromDim: Int) {
        if (InstrumentationGuard.isDisabled(TensorOps::class.java)) return
        try {
            if (fromDim >= x.getRank()) return
            var flatSize = 1
            for (i in fromDim until x.getRank()) {
                flatSize *= x.getDim(i)
            }
            val shape = IntArray(fromDim + 1)
            for (i in 0 until fromDim) {
                shape[i] = x.getDim(i)
            }
            shape[fromDim] = flatSize
            x.reshape(shape)
        } catch (t: Throwable) {
            InstrumentationGuard.handleError(t, TensorOps::class.java)
        }
    }

    /**
     * Adds the bias row to each batch row of x·w. A null from matMul throws at the !! below, is
     * handled in the catch, and makes this return null.
     */
    @JvmStatic
    fun denseWithBias(x: FloatTensor, w: FloatTensor, bias: FloatTensor): FloatTensor? {
        if (InstrumentationGuard.isDisabled(TensorOps::class.java)) return null
        try {
            val batch = x.getDim(0)
            val outFeatures = bias.getDim(0)
            val out = matMul(x, w)!!
            val biasData = bias.getData()
            val outData = out.getData()
            for (b in 0 until batch) {
                for (j in 0 until outFeatures) {
                    outData[b * outFeatures + j] += biasData[j]
                }
            }
            return out
        } catch (t: Throwable) {
            InstrumentationGuard.handleError(t, TensorOps::class.java)
        }
        return null
    }

    /**
     * x is read with its own row stride, x.getDim(1), while the sum runs over w.getDim(0) rows.
     * For x [2, 3] and w [3, 4], element (1, 2) sums x[3 + k]·w[k·4 + 2] for k in 0..2.
     */
    @JvmStatic
    fun matMul(x: FloatTensor, w: FloatTensor): FloatTensor? {
        if (InstrumentationGuard.isDisabled(TensorOps::class.java)) return null
        try {
            val batch = x.getDim(0)
            val inFeatures = w.getDim(0)
            val outFeatures = w.getDim(1)
            val out = FloatTensor(intArrayOf(batch, outFeatures))
            val xData = x.getData()
            val wData = w.getData()
            val outData = out.getData()
            for (b in 0 until batch) {
                for (j in 0 until outFeatures) {
                    val outIdx = b * outFeatures + j
                    outData[outIdx] = 0f
                    for (k in 0 until inFeatures) {
                        val xIdx = b * x.getDim(1) + k
                        val wIdx = k * outFeatures + j
                        outData[outIdx] += xData[xIdx] * wData[wIdx]
                    }
                }
            }
            return out
        } catch (t: Throwable) {
            InstrumentationGuard.handleError(t, TensorOps::class.java)
        }
        return null
    }

    /**
     * Normalises each batch row to sum to 1. The row maximum is subtracted first, so each exp
     * argument is at most 0: [1, 2, 3] becomes exp of [−2, −1, 0] before dividing.
     */
    @JvmStatic
    fun softmaxInPlace(x: FloatTensor) {
        if (InstrumentationGuard.isDisabled(TensorOps::class.java)) return
        try {
            val batch = x.getDim(0)
            val classes = x.getDim(1)
            val data = x.getData()
            for (b in 0 until batch) {
                val start = b * classes
                val end = start + classes
                var maxVal = Float.NEGATIVE_INFINITY
                var sum = 0f
                for (i in start until end) {
                    if (data[i] > maxVal) maxVal = data[i]
                }
                for (i in start until end) {
                    data[i] = exp((data[i] - maxVal).toDouble()).toFloat()
                    sum += data[i]
                }
                for (i in start until end) {
                    data[i] /= sum
                }
            }
        } catch (t: Throwable) {
            InstrumentationGuard.handleError(t, TensorOps::class.java)
        }
    }

    /**
     * Adds the bias, of length dim, to the last axis at every batch and time position.
     */
    @JvmStatic
    fun addInPlace(x: FloatTensor, bias: FloatTensor) {
        if (InstrumentationGuard.isDisabled(TensorOps::class.java)) return
        try {
            val batch = x.getDim(0)
            val seqLen = x.getDim(1)
            val dim = x.getDim(2)
            val xData = x.getData()
            val biasData = bias.getData()
            for (b in 0 until batch) {
                for (t in 0 until seqLen) {
                    for (d in 0 until dim) {
                        val idx = b * seqLen * dim + t * dim + d
                        xData[idx] += biasData[d]
                    }
                }
            }
        } catch (t: Throwable) {
            InstrumentationGuard.handleError(t, TensorOps::class.java)
        }
    }

    /**
     * Joins [batch, n] tensors along the second axis, taking the batch size from the first tensor.
     * [2, 3] and [2, 5] give [2, 8]. An empty array goes to the catch and returns null.
     */
    @JvmStatic
    fun concat(tensors: Array<FloatTensor>): FloatTensor? {
        if (InstrumentationGuard.isDisabled(TensorOps::class.java)) return null
        try {
            val batch = tensors[0].getDim(0)
            val numTensors = tensors.size
            var totalDim = 0
            for (i in 0 until numTensors) {
                totalDim += tensors[i].getDim(1)
            }
            val out = FloatTensor(intArrayOf(batch, totalDim))
            val outData = out.getData()
            for (b in 0 until batch) {
                var outOffset = b * totalDim
                for (i in 0 until numTensors) {
                    val tData = tensors[i].getData()
                    val tDim = tensors[i].getDim(1)
                    // Each source row b starts at b·tDim in its own data and is copied at the
                    // running offset within output row b.
                    val tOffset = b * tDim
                    java.lang.System.arraycopy(tData, tOffset, outData, outOffset, tDim)
                    outOffset += tDim
                }
            }
            return out
        } catch (t: Throwable) {
            InstrumentationGuard.handleError(t, TensorOps::class.java)
        }
        return null
    }

    /**
     * Gives [cols, rows]: element (i, j) moves to (j, i), so in a [2, 3] input, index 5 (row 1,
     * column 2) goes to index 2·2 + 1 = 5.
     */
    @JvmStatic
    fun transpose2d(x: FloatTensor): FloatTensor? {
        if (InstrumentationGuard.isDisabled(TensorOps::class.java)) return null
        try {
            val rows = x.getDim(0)
            val cols = x.getDim(1)
            val out = FloatTensor(intArrayOf(cols, rows))
            val xData = x.getData()
            val outData = out.getData()
            for (i in 0 until rows) {
                for (j in 0 until cols) {
                    outData[j * rows + i] = xData[i * cols + j]
                }
            }
            return out
        } catch (t: Throwable) {
            InstrumentationGuard.handleError(t, TensorOps::class.java)
        }
        return null
    }

    /**
     * Reverses all three axes, giving [d2, d1, d0], so element (i, j, k) goes to (k, j, i). For
     * [2, 3, 4], source (1, 2, 3) at 23 lands at 3·6 + 2·2 + 1 = 23.
     */
    @JvmStatic
    fun permute3d(x: FloatTensor): FloatTensor? {
        if (InstrumentationGuard.isDisabled(TensorOps::class.java)) return null
        try {
            val d0 = x.getDim(0)
            val d1 = x.getDim(1)
            val d2 = x.getDim(2)
            val out = FloatTensor(intArrayOf(d2, d1, d0))
            val xData = x.getData()
            val outData = out.getData()
            for (i in 0 until d0) {
                for (j in 0 until d1) {
                    for (k in 0 until d2) {
                        val srcIdx = i * d1 * d2 + j * d2 + k
                        val dstIdx = k * d0 * d1 + j * d0 + i
                        outData[dstIdx] = xData[srcIdx]
                    }
                }
            }
            return out
        } catch (t: Throwable) {
            InstrumentationGuard.handleError(t, TensorOps::class.java)
        }
        return null
    }
}

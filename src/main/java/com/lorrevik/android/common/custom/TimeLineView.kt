/*
 * Draws a row of square video frames across the view, each frame as wide as the view is tall. A
 * change of size calls loadThumbnails, which reads frames evenly spaced over the video into a
 * local list on a background task. postThumbnails then swaps that list into the thumbnails field
 * on the UI thread and redraws. setVideo only stores the Uri and frames load on the next size
 * change, so the Uri must be set before layout.
 */
package com.lorrevik.android.common.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import unnamed.BackgroundExecutor
import unnamed.UiThreadExecutor
import kotlin.math.ceil

class TimeLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var video: Uri? = null

    /**
     * Frames in draw order, left to right; a null entry is a frame that could not be read and
     * leaves an empty slot.
     */
    private val thumbnails = ArrayList<Bitmap?>()

    fun setVideo(data: Uri) {
        video = data
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        var offset = 0
        val h = height
        for (thumbnail in thumbnails) {
            thumbnail?.let {
                canvas.drawBitmap(it, offset.toFloat(), 0f, null)
            }
            // The offset moves by the height even for a null frame, so each frame keeps its own
            // square slot.
            offset += h
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(w, h, oldWidth, oldHeight)
        // A new width or height reloads the frames.
        if (w != oldWidth || h != oldHeight) {
            loadThumbnails(w, h)
        }
    }

    private fun loadThumbnails(totalWidth: Int, size: Int) {
        // Enough square slots to cover the width, rounded up: a 1000 by 120 view gets ceil(8.33) =
        // 9, with the last one clipped past the right edge.
        val count = ceil(totalWidth / size.toFloat()).toInt()
        recycleThumbnails()
        thumbnails.clear()
        if (isInEditMode) {
            // Render dummy data in Android Studio
            val bitmap = BitmapFactory.decodeResource(resources, android.R.drawable.sym_def_app_icon)!!
            val thumbnail = ThumbnailUtils.extractThumbnail(bitmap, size, size)
            for (i in 0 until count) {
                thumbnails.add(thumbnail)
            }
            return
        }
        BackgroundExecutor.instance.cancelAll("", true)
        BackgroundExecutor.instance.enqueue(object : BackgroundExecutor.Task("", 0L, "") {
            override fun run() {
                try {
                    val thumbnails = ArrayList<Bitmap?>()
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(context, video)
                        // Without a duration the task returns without posting, so the view stays
                        // empty after the clear above.
                        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?.toLong() ?: return
                        // Duration is in milliseconds, frame times are in microseconds
                        val span = 1000 * time / count
                        for (i in 0 until count) {
                            val time = i * span
                            val thumbnail =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                                    retriever.getScaledFrameAtTime(
                                        time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, size, size
                                    )
                                } else {
                                    retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                                }
                            // Both branches end cropped to exactly size by size; the scaled frame
                            // keeps its aspect ratio, so it is centre-cropped as well.
                            thumbnails.add(thumbnail?.let { bitmap ->
                                ThumbnailUtils.extractThumbnail(bitmap, size, size)
                            })
                        }
                    } finally {
                        retriever.release()
                    }
                    postThumbnails(thumbnails)
                } catch (e: Throwable) {
                    // Errors go to the default handler instead of being thrown on the executor
                    // thread; with no handler set they are dropped.
                    Thread.getDefaultUncaughtExceptionHandler()
                        ?.uncaughtException(Thread.currentThread(), e)
                }
            }
        })
    }

    fun recycleThumbnails() {
        thumbnails.forEach {
            it?.recycle()
        }
        thumbnails.clear()
    }

    private fun postThumbnails(thumbnails: ArrayList<Bitmap?>) {
        UiThreadExecutor.post("", Runnable {
            recycleThumbnails()
            this.thumbnails.addAll(thumbnails)
            invalidate()
        }, 0L)
    }

}

/*
 * Posts tasks to the main thread under string ids, so the pending tasks of an id can be cancelled
 * together. Each id maps to a shared Token that serves as the message token. Posting raises its
 * count, and the handler lowers it after running a task, removing the map entry when the count
 * reaches zero. Cancelling removes the entry and every pending message that carries that token.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

object UiThreadExecutor {

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            if (msg.callback != null) {
                msg.callback.run()
                (msg.obj as? Token)?.let { release(it) }

                return
            }

            super.dispatchMessage(msg)
        }
    }

    private val tokens = hashMapOf<String, Token>()

    fun cancel(id: String) {
        (synchronized(tokens) { tokens.remove(id) }
            ?: return)
            .also { handler.removeCallbacksAndMessages(it) }
    }

    private fun release(token: Token) {
        synchronized(tokens) {
            token.refCount--

            if (token.refCount == 0) {
                val id = token.id
                val removed = tokens.remove(id)

                // If the id was registered again with a new token after a cancel, that newer entry
                // is put back.
                if (removed != token && removed != null) {
                    tokens[id] = removed
                }
            }
        }
    }

    private fun acquire(id: String): Token {
        synchronized(tokens) {
            var t = tokens[id]

            if (t == null) {
                t = Token(id)
                tokens[id] = t
            }

            t.refCount++

            return t
        }
    }

    fun post(id: String, task: Runnable, delayMillis: Long) {
        if ("" == id) {
            // Tasks without an id get no token and cannot be cancelled
            handler.postDelayed(task, delayMillis)

            return
        }

        val uptime = SystemClock.uptimeMillis() + delayMillis

        handler.postAtTime(task, acquire(id), uptime)
    }

    class Token(val id: String) {
        var refCount = 0
    }
}

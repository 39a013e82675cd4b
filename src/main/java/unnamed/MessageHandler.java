package unnamed;

import androidx.annotation.Nullable;

/**
 * Interface for posting callbacks and messages in the manner of an Android {@link Handler}.
 */
public interface MessageHandler {

    /**
     * @see Handler#sendEmptyMessageAtTime(int, long)
     */
    boolean sendEmptyMessageAtTime(int what, long uptimeMillis);

    /**
     * @see Handler#obtainMessage(int, Object)
     */
    Message2 obtainMessage(int what, @Nullable Object obj);

    /**
     * @see Handler#obtainMessage(int)
     */
    Message2 obtainMessage(int what);

    /**
     * @see Handler#obtainMessage(int, int, int, Object)
     */
    Message2 obtainMessage(int what, int arg1, int arg2, @Nullable Object obj);

    /**
     * @see Handler#obtainMessage(int, int, int)
     */
    Message2 obtainMessage(int what, int arg1, int arg2);

    /**
     * @see Handler#hasMessages(int)
     */
    boolean hasMessages(int what);

    /**
     * @see Handler#sendEmptyMessage(int)
     */
    boolean sendEmptyMessage(int what);

    /**
     *@see Handler#sendMessage(android.os.Message)
     */
    boolean sendMessage(Message2 msg);

    /**
     * @see Handler#removeCallbacksAndMessages(Object)
     */
    void removeCallbacksAndMessages(@Nullable Object token);

    /**
    * @see Handler#post(Runnable)
    */
    boolean post(Runnable r);

    /**
     * @see Handler#removeMessages(int)
     */
    void removeMessages(int what);

    /**
     * An abstraction around {@link Message}.
     */
    interface Message2 {

        /**
         * @see Message#sendToTarget()
         */
        void sendToTarget();
    }
}

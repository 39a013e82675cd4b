/*
 * Tells ExoPlayer how to handle load errors: an HTTP data source failure while the network checker
 * reports connectivity returns C.TIME_UNSET, so it is not retried. Other errors get the parent's
 * retry delay, and every data type is allowed ten retries at minimum.
 */
package unnamed

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/**
 * Network状態を見て再生エラー時にretryするかを決め、retry回数をカスタマイズするクラス
 */
class NetworkAwareLoadErrorPolicy(private val networkChecker: NetworkChecker) : DefaultLoadErrorHandlingPolicy() {

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        // Offline HTTP failures skip this branch and keep retrying with the parent's delay.
        return if (loadErrorInfo.exception is HttpDataSource.HttpDataSourceException && networkChecker.isNetworkAvailable()) {
            C.TIME_UNSET
        } else {
            super.getRetryDelayMsFor(loadErrorInfo)
        }
    }

    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return RETRY_COUNT
    }

    companion object {
        // 再生時のエラー時のretry回数
        private const val RETRY_COUNT = 10
    }
}

package unnamed

import com.facebook.FacebookException

/**
 * Result callback: success with RESULT, cancel, or error with FacebookException.
 */
interface FacebookCallback<RESULT> {
	// Callback 成功
	fun onSuccess(result: RESULT)

	// Callback キャンセル
	fun onCancel()

	// Callback 失敗
	fun onError(error: FacebookException)
}

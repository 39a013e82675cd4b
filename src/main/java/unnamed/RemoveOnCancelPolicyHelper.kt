package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * It prevents NoSuchMethodError and ensures compatibility with the Java Platform to be safe.
 */
object RemoveOnCancelPolicyHelper {
	
	/**
	 * Looked up once. Any lookup failure leaves null, and every call then returns false.
	 */
	private val removeOnCancelPolicyMethod: Method? = try {
		ScheduledThreadPoolExecutor::class.java.getMethod(
			"setRemoveOnCancelPolicy",
			java.lang.Boolean.TYPE
		)
	} catch (t: Throwable) {
		null
	}
	
	/**
	 * It returns if this method is actually call.
	 */
	fun setRemoveOnCancelPolicy(executorService: Executor): Boolean {
		// Returns false for a non-scheduled executor, a missing method, or a throwing invoke.
		return try {
			val stpe = executorService as? ScheduledThreadPoolExecutor
				?: return false
			
			val method = removeOnCancelPolicyMethod
				?: return false
			method.invoke(stpe, true)
			
			true
		} catch (t: Throwable) {
			false
		}
	}
}

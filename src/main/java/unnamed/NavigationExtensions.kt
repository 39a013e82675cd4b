package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/*
 * The forms in which the screens call SubscriptionNavigator and Navigator as plain or extension
 * functions, and the coroutine wait on a Single.
 */

/** Opens [uri] in the app that handles it; see [SubscriptionNavigator.openUrl]. */
fun Context.openUrl(uri: Uri) = SubscriptionNavigator.openUrl(this, uri)

fun openUri(context: Context, uri: Uri) = SubscriptionNavigator.openActionView(context, uri)

fun openTerms(activity: Activity) = SubscriptionNavigator.openTerms(activity)

fun openPremiumTicket(activity: Activity) = Navigator.openPremiumTicket(activity)

/** Back to the main screen, closing the screens above it. */
fun Activity.openMainClearTop() = Navigator.openMainClearTop(this)

/** Waits, without blocking the thread, for the Single's value; its error is thrown here. */
suspend fun <T : Any> Single<T>.awaitSingle(): T = await()

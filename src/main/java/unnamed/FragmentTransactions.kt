package unnamed

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/*
 * How the single-fragment activities put their screen into their container, under the names the
 * activities and first-run fragments use. The commits are asynchronous.
 */

/** Adds [fragment] to [containerId] of [activity]. */
fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int) {
    activity.supportFragmentManager.beginTransaction()
        .add(containerId, fragment)
        .commit()
}

@JvmName("addFragmentTo")
fun addFragment(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int) =
    addFragmentToActivity(activity, fragment, containerId)

fun FragmentActivity.addFragment(fragment: Fragment, @IdRes containerId: Int) =
    addFragmentToActivity(this, fragment, containerId)

fun addFragmentToContainer(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int) =
    addFragmentToActivity(activity, fragment, containerId)

fun commitFragment(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int) =
    addFragmentToActivity(activity, fragment, containerId)

/** Puts [fragment] in [containerId] in place of what it holds. */
fun FragmentActivity.replaceFragment(fragment: Fragment, @IdRes containerId: Int) {
    supportFragmentManager.replaceFragment(containerId, fragment).commit()
}

/** A transaction that puts [fragment] in [containerId]; the caller commits it. */
fun FragmentManager.replaceFragment(@IdRes containerId: Int, fragment: Fragment): FragmentTransaction =
    beginTransaction().replace(containerId, fragment)

fun FragmentManager.videoRecordingReplace(@IdRes containerId: Int, fragment: Fragment): FragmentTransaction =
    replaceFragment(containerId, fragment)

package com.lorrevik.android.util

import android.app.Activity
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Methods for Kotlin's Delegated Properties.
 */
object Views {
    /**
     * Bind view using a delegated property.
     *
     * @param fragment The fragment that has view.
     * @param id The view id.
     */
    inline fun <V : View> bind(fragment: Fragment, @IdRes id: Int): Bind4<V> {
        // Support-library Fragment overload; framework fragments take the overload below.
        return Bind4(fragment, id)
    }

    /**
     * Bind view using a delegated property.
     *
     * @param fragment The fragment that has view.
     * @param id The view id.
     */
    inline fun <V : View> bind(fragment: android.app.Fragment, @IdRes id: Int): Bind<V> {
        return Bind(fragment, id)
    }

    /**
     * Bind view using by lazy.
     *
     * @param activity The activity that has view.
     * @param id The view id.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <V : View> bind(activity: Activity, @IdRes id: Int) = lazy { activity.findViewById<V>(id) as V }

    /**
     * Bind view using by lazy.
     *
     * @param view The base view.
     * @param id The view id.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <V : View> bind(view: View, @IdRes id: Int) = lazy { view.findViewById<V>(id) as V }

    /**
     * Delegated property for binding the view.
     *
     * @param fragment The fragment that has view.
     * @param id The view id.
     */
    class Bind<V : View>(val fragment: android.app.Fragment,
                         @IdRes val id: Int) : ReadOnlyProperty<Any, V> {
        /**
         * The view is looked up on every read rather than cached, so it follows the fragment's
         * current view; reading before the view exists or after it is gone throws.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): V {
            // A missing id and a view of another type both give null from as?, so either ends in
            // the TypeCastException.
            @Suppress("UNCHECKED_CAST")
            return fragment.view?.findViewById(id) as? V
                ?: throw TypeCastException("null cannot be cast to non-null type V")
        }
    }

    /**
     * Delegated property for binding the view.
     *
     * @param fragment The fragment that has view.
     * @param id The view id.
     */
    class Bind4<V : View>(val fragment: Fragment, @IdRes val id: Int) : ReadOnlyProperty<Any, V> {
        /**
         * Same per-read lookup and failure rules as Bind, for the support-library Fragment.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): V {
            @Suppress("UNCHECKED_CAST")
            return fragment.view?.findViewById(id) as? V
                ?: throw TypeCastException("null cannot be cast to non-null type V")
        }
    }
}

/*
 * Wraps an activity as a zero-argument function whose invoke reads the activity's ViewModelStore
 * anew on every call.
 */
package com.lorrevik.android.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as ZeroArgFunction

class ViewModelStoreGetter(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), ZeroArgFunction<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

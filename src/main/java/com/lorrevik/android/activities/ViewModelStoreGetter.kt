package com.lorrevik.android.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import unnamed.ZeroArgFunction

/**
 * Looks up the activity's store on every invoke rather than capturing it once.
 */
class ViewModelStoreGetter(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), ZeroArgFunction<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

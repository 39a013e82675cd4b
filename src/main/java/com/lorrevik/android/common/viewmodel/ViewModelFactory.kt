/*
 * Builds ViewModels from a map of class keys to providers passed in by the caller. An exact match
 * on the requested class wins; otherwise the first key that is a subtype of it is used. An unknown
 * class throws IllegalArgumentException, and any failure from a provider is rethrown wrapped in
 * RuntimeException.
 */
package com.lorrevik.android.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)
    : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                // When several keys are subtypes of the requested class, the map's iteration order
                // decides which provider is chosen.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}

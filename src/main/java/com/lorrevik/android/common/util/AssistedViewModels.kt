package com.lorrevik.android.common.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A view model of this fragment that [create] builds on first use (for view models whose
 * dependencies come from injection, such as a store from a Provider). Like any fragment view
 * model it lives until the fragment is gone for good, so it survives recreation.
 */
inline fun <reified VM : ViewModel> Fragment.assistedViewModels(crossinline create: () -> VM): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
        }
        ViewModelProvider(this, factory).get(VM::class.java)
    }

/*
 * Base dialog fragment that takes part in Dagger Android injection and hands its injector to any
 * child that asks for one.
 */
package com.lorrevik.android.fragments

import android.content.Context
import androidx.appcompat.app.AppCompatDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.AndroidInjectionHelper

abstract class AbstractDaggerAppCompatDialogFragment : AppCompatDialogFragment(), HasAndroidInjector {

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the injected fields, including
        // androidInjector, are set before the fragment attaches.
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
    }
}

/*
 * Base fragment that serves as its own HasAndroidInjector by returning its androidInjector field,
 * and calls AndroidInjectionHelper.inject on itself after the parent's onActivityCreated work.
 */
package com.lorrevik.android.common.fragments.viewmodel

import android.os.Bundle
import com.lorrevik.android.common.fragments.AbstractFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import unnamed.AndroidInjectionHelper
import dagger.android.HasAndroidInjector

abstract class AbstractDaggerFluxFragment : AbstractFragment(), HasAndroidInjector {

    /**
     * Must be assigned before androidInjector() is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AndroidInjectionHelper.inject(this)
    }

}

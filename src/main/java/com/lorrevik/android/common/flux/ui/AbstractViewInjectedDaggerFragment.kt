/*
 * Same injection flow as AbstractDaggerFragment, but built on AbstractFragment, so it also gets
 * that class's dialog, keyboard and tracking handling. It calls AndroidInjectionHelper.inject in
 * onViewCreated before the superclass callback and exposes the injected
 * DispatchingAndroidInjector.
 */
package com.lorrevik.android.common.flux.ui

import android.os.Bundle
import android.view.View
import com.lorrevik.android.common.fragments.AbstractFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.AndroidInjectionHelper
import dagger.android.HasAndroidInjector

abstract class AbstractViewInjectedDaggerFragment : AbstractFragment(), HasAndroidInjector {
    @Inject
    @Suppress("Unused")
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidInjectionHelper.inject(this)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Kotlin throws UninitializedPropertyAccessException here if the lateinit field has not been
     * set yet.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}

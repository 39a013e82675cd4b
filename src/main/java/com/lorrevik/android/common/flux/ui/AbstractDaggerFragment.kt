/*
 * Base fragment built with a layout resource that calls AndroidInjectionHelper.inject on itself in
 * onViewCreated, before the superclass callback runs, and returns the injected
 * DispatchingAndroidInjector through androidInjector() to meet the HasAndroidInjector contract.
 */
package com.lorrevik.android.common.flux.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.AndroidInjectionHelper
import dagger.android.HasAndroidInjector

abstract class AbstractDaggerFragment : Fragment, HasAndroidInjector {
    @Inject
    @Suppress("Unused")
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    constructor(layoutRes: Int) : super(layoutRes)

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidInjectionHelper.inject(this)
        super.onViewCreated(view, savedInstanceState)
    }
}

package com.lorrevik.android.common.fragments

import android.content.Context
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.AndroidInjectionHelper
import dagger.android.HasAndroidInjector

/**
 * Base fragment of the dagger.android screens: its members are injected when it attaches, before
 * the base class attaches, so subclasses can use them from onAttach on; child fragments get their
 * injectors from [androidInjector].
 */
abstract class AbstractDaggerFragment : AbstractFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
    }
}

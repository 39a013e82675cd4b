/*
 * Declares a ViewModel with no state or behavior that is also a LifecycleObserver.
 */
package com.lorrevik.android.fragments.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

class FirstRunBottomSheetViewModel : ViewModel(), LifecycleObserver

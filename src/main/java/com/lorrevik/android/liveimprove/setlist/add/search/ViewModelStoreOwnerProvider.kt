/*
 * Adapts an owner producer into a store producer, resolving the owner on each call.
 */
package com.lorrevik.android.liveimprove.setlist.add.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

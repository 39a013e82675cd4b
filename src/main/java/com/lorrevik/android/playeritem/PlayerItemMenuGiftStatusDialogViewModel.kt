/*
 * Relays dialog actions to observers as Event-wrapped LiveData: a confirm click requests closing
 * the dialog, and updatedItem publishes the chosen GiftStatusType.
 */
package com.lorrevik.android.playeritem

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.lorrevik.android.model.GiftStatusType
import com.lorrevik.android.model.util.Event

class PlayerItemMenuGiftStatusDialogViewModel : ViewModel(), LifecycleObserver {

    private val _closeDialog = MutableLiveData<Event<Unit>>()
    val closeDialog: LiveData<Event<Unit>> = _closeDialog.distinctUntilChanged()

    private val _updatedItem = MutableLiveData<Event<GiftStatusType>>()
    val updatedItem: LiveData<Event<GiftStatusType>> = _updatedItem.distinctUntilChanged()

    fun onConfirmClick(view: View) {
        // postValue may be called off the main thread; if several posts land before dispatch,
        // observers see only the last one.
        _closeDialog.postValue(Event(Unit))
    }

    fun updatedItem(type: GiftStatusType) {
        _updatedItem.postValue(Event(type))
    }
}

/*
 * Turns system broadcasts about wired headset plugging and Bluetooth ACL link changes into calls
 * on one HeadsetStateListener. A caller sets the listener, then calls register to subscribe this
 * receiver on the given context. After that, onReceive dispatches each matching action, and
 * unregister removes the subscription. Events that arrive before a listener is set are dropped
 * silently.
 */
package com.lorrevik.android.party.helper

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import unnamed.ErrorLogger
import unnamed.HeadsetStateListener
import unnamed.ListenerRegistrar

internal class HeadsetIntentReceiverImpl(private val context: Context) : BroadcastReceiver(), ListenerRegistrar {

    private var listener: HeadsetStateListener? = null

    override fun setListener(listener: HeadsetStateListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_HEADSET_PLUG -> {
                // The plug broadcast reports 0 for unplugged and 1 for plugged; a missing extra
                // reads as -1 and, like any other value, is ignored.
                when (intent.getIntExtra("state", -1)) {
                    0 -> listener?.onHeadsetUnplugged()
                    1 -> listener?.onHeadsetPlugged()
                    else -> {
                    }
                }
            }
            // Any ACL link change counts here; the device in the intent is not inspected.
            BluetoothDevice.ACTION_ACL_CONNECTED -> listener?.onBluetoothHeadsetConnected()
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> listener?.onBluetoothHeadsetDisconnected()
        }
    }

    override fun register() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_HEADSET_PLUG)
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)

        context.registerReceiver(this, filter)
    }

    override fun unregister() {
        // unregisterReceiver throws IllegalArgumentException when this receiver is not registered,
        // for example when unregister runs twice or before register; that case is only logged.
        try {
            context.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.d(e)
        }
    }
}

/*
 * Turns a MessageQuery's child events into reactive streams of regular and system messages. Each
 * convert function builds a stream with vq4.i and hands its emitter to a subscribe function, which
 * attaches a ChildEventListener, parses each snapshot and emits the result tagged with the kind of
 * change; disposing the stream removes that listener. Regular messages report additions and
 * removals only, while system messages also report changes. Moves and cancellation are ignored in
 * both, and snapshots that parse to null emit nothing.
 */
package unnamed

import com.google.firebase.database.ChildEventListener
import com.lorrevik.android.model.live.OperateMessage
import com.lorrevik.android.model.live.OperateSystemMessage
import com.lorrevik.android.model.live.OperationType

fun MessageQuery.convertToMessage(): vq4<OperateMessage> {
    return vq4.i<OperateMessage> { emitter ->
        subscribeToMessages(this, emitter)
    }
}

fun subscribeToMessages(
    messageQuery: MessageQuery,
    emitter: yq4<OperateMessage>
) {
    val listener = object : ChildEventListener {
        override fun onChildAdded(dataSnapshot: IndexedNode2, previousChildName: String?) {
            parseMessage(dataSnapshot)?.let {
                emitter.c(OperateMessage(OperationType.Added, it))
            }
        }

        // Edits to an existing regular message are not emitted.
        override fun onChildChanged(dataSnapshot: IndexedNode2, previousChildName: String?) {}

        override fun onChildRemoved(dataSnapshot: IndexedNode2) {
            parseMessage(dataSnapshot)?.let {
                emitter.c(OperateMessage(OperationType.Removed, it))
            }
        }

        override fun onChildMoved(dataSnapshot: IndexedNode2, previousChildName: String?) {}

        override fun onCancelled(dataSnapshot: ErrorInfo2) {}
    }
    messageQuery.addChildEventListener(listener)
    // Disposing the stream removes the listener from the query.
    emitter.setCancellable { messageQuery.removeEventListener(listener) }
}

fun MessageQuery.convertToSystemMessage(): vq4<OperateSystemMessage> {
    return vq4.i<OperateSystemMessage> { emitter ->
        subscribeToSystemMessages(this, emitter)
    }
}

fun subscribeToSystemMessages(
    messageQuery: MessageQuery,
    emitter: yq4<OperateSystemMessage>
) {
    val listener = object : ChildEventListener {
        override fun onChildAdded(dataSnapshot: IndexedNode2, previousChildName: String?) {
            parseSystemMessage(dataSnapshot)?.let {
                emitter.c(OperateSystemMessage(OperationType.Added, it))
            }
        }

        // Unlike regular messages, edited system messages reach subscribers, tagged Changed.
        override fun onChildChanged(dataSnapshot: IndexedNode2, previousChildName: String?) {
            parseSystemMessage(dataSnapshot)?.let {
                emitter.c(OperateSystemMessage(OperationType.Changed, it))
            }
        }

        override fun onChildRemoved(dataSnapshot: IndexedNode2) {
            parseSystemMessage(dataSnapshot)?.let {
                emitter.c(OperateSystemMessage(OperationType.Removed, it))
            }
        }

        override fun onChildMoved(dataSnapshot: IndexedNode2, previousChildName: String?) {}

        override fun onCancelled(dataSnapshot: ErrorInfo2) {}
    }
    messageQuery.addChildEventListener(listener)
    // Disposing the stream removes the listener from the query.
    emitter.setCancellable { messageQuery.removeEventListener(listener) }
}

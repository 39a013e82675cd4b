package unnamed

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.lorrevik.android.model.live.OperationType
import io.reactivex.Observable

/*
 * A party channel's realtime-database nodes as Rx streams: a value node emits each value it takes,
 * a list node emits each child that is added, changed or removed. Unsubscribing removes the
 * database listener.
 */

fun <T : Any> Query.observeValue(parse: (DataSnapshot) -> T?): Observable<T> = Observable.create { emitter ->
    val listener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            parse(snapshot)?.let { emitter.onNext(it) }
        }

        override fun onCancelled(error: DatabaseError) {
            emitter.tryOnError(error.toException())
        }
    }
    addValueEventListener(listener)
    emitter.setCancellable { removeEventListener(listener) }
}

fun <T : Any> Query.observeChildren(parse: (DataSnapshot) -> T?): Observable<Pair<OperationType, T>> = Observable.create { emitter ->
    val listener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            parse(snapshot)?.let { emitter.onNext(OperationType.Added to it) }
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            parse(snapshot)?.let { emitter.onNext(OperationType.Changed to it) }
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {
            parse(snapshot)?.let { emitter.onNext(OperationType.Removed to it) }
        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}

        override fun onCancelled(error: DatabaseError) {
            emitter.tryOnError(error.toException())
        }
    }
    addChildEventListener(listener)
    emitter.setCancellable { removeEventListener(listener) }
}

/** A counter node, stored as a number; a missing node counts as 0. */
fun Query.observeCount(): Observable<Int> = observeValue { (it.getValue() as? Number)?.toInt() ?: 0 }

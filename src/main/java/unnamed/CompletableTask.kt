package unnamed

/** The deferred result of a call that returns no value: RxJava's Completable. */
typealias CompletableTask = io.reactivex.Completable

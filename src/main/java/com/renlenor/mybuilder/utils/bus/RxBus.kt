package com.renlenor.mybuilder.utils.bus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * App-wide event bus: anything published reaches the listeners of its type that are subscribed at
 * that moment (no replay). Events can be published from any thread and are delivered on it.
 */
object RxBus {

    /**
     * toSerialized lets several threads call onNext at once; a bare PublishSubject needs its calls
     * made one at a time.
     */
    private val publisher: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun publish(event: Any) {
        // With no subscriber at that moment the event is dropped.
        publisher.onNext(event)
    }

    /**
     * Events of the given type (RxEvent subclasses), for example
     * RxBus.listen(RxEvent.EventVideoProgress::class.java).
     */
    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}

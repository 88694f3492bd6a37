/*
 * Holds listeners together with a shared state, and separately compares list items by position,
 * depending on which constructor built the instance. The first constructor fills the untyped
 * fields with a lock, a listener-to-wrapper HashMap, a CopyOnWriteArraySet of wrappers and an
 * AtomicReference to the state; register, unregister and getResult cast the fields back to those
 * types. The second constructor stores an owner, a callback, an offset and two ItemArrays, which
 * areItemsTheSame reads. Each method works only on an instance built by the matching constructor,
 * since its casts fail on the other kind.
 */
package app.compat

import app.collection.ItemArray
import app.logic.Callback
import app.logic.Item
import app.results.LoadResult
import app.results.ResultFactory
import app.tree.Owner
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class ListenerRegistry : Registrar {
    var lock: Any
    var offset: Int
    var overlay: Boolean
    /**
     * Holds the listener-to-wrapper map or the new-side ItemArray, depending on the constructor.
     */
    var listenerMap: Any
    val listeners: Any
    /**
     * Holds the state AtomicReference or the old-side ItemArray, depending on the constructor.
     */
    var stateRef: Any

    constructor(stateHolder: State) {
        this.lock = Any()
        this.offset = 0
        this.overlay = false
        this.listenerMap = HashMap<Any, Any>()
        this.listeners = CopyOnWriteArraySet<Any>()
        this.stateRef = AtomicReference<Any>(stateHolder)
    }

    constructor(
        owner: Owner,
        lock: Callback,
        offset: Int,
        stateRef: ItemArray,
        listenerMap: ItemArray,
        overlay: Boolean
    ) {
        this.listeners = owner
        this.lock = lock
        this.offset = offset
        this.stateRef = stateRef
        this.listenerMap = listenerMap
        this.overlay = overlay
    }

    override fun register(executor: Executor, listener: Listener) {
        val wrapper: ListenerWrapper
        // The map lookup, the deactivation and the set change happen under one lock, so two
        // registrations of the same listener cannot leave two active wrappers.
        synchronized(this.lock) {
            ((this.listenerMap as HashMap<Any, Any>).remove(listener) as ListenerWrapper?)?.let { existing ->
                existing.active.set(false)
                (this.listeners as CopyOnWriteArraySet<Any>).remove(existing)
            }
            // A fresh wrapper is always made, even for a listener that is already present; the old
            // one has just been marked inactive and dropped.
            val created = ListenerWrapper(this.stateRef as AtomicReference<Any>, executor, listener)
            (this.listenerMap as HashMap<Any, Any>)[listener] = created
            (this.listeners as CopyOnWriteArraySet<Any>).add(created)
            wrapper = created
        }
        // Runs after leaving the lock, so the new wrapper's first update is not made while the
        // lock is held.
        wrapper.update(0)
    }

    override fun unregister(listener: Listener) {
        // Does nothing when the listener was never registered, because remove then returns null.
        synchronized(this.lock) {
            ((this.listenerMap as HashMap<Any, Any>).remove(listener) as ListenerWrapper?)?.let { existing ->
                existing.active.set(false)
                (this.listeners as CopyOnWriteArraySet<Any>).remove(existing)
            }
        }
    }

    fun getResult(): LoadResult {
        val state = (this.stateRef as AtomicReference<*>).get()
        // An error state maps to LoadResult(null, 1); every other state goes through
        // ResultFactory.
        if (state is ErrorState) {
            return LoadResult(null, 1)
        }
        return ResultFactory.of(state)
    }

    fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // The same offset shifts both positions: with offset 2, oldPosition 0 reads old item 2 and
        // newPosition 1 reads new item 3.
        val offset = this.offset
        val older = (this.stateRef as ItemArray).items[oldPosition + offset] as Item
        val newer = (this.listenerMap as ItemArray).items[offset + newPosition] as Item
        // True for equal items and also for any two items of the same runtime class, even when
        // their contents differ.
        return older == newer || older.javaClass === newer.javaClass
    }
}

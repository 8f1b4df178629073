/*
 * Turns the first update, whether from the foreground listener or a direct call, into a one-time
 * resolved promise, while every update still reaches the base dispatcher. Listening to the process
 * lifecycle starts only when startForegroundListening is called.
 */
package com.elrefen.common.lifecycle

import androidx.lifecycle.ProcessLifecycleOwner
import com.elrefen.core.dispatcher.dispatcher.UpdateDispatcher
import com.elrefen.deferred.Deferred
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.lifecycle.AppToForegroundListener
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Unit

@Singleton
class LifecycleUpdateDispatcher @Inject
constructor(deferredFactory: DeferredFactory) : UpdateDispatcher<Void>() {

    // Built once and never reassigned here, so the promise from getPromise resolves at most once.
    private var deferred: Deferred<Unit, Void, Void> = deferredFactory.build()
    private val foregroundListener = AppToForegroundListener { update(null) }

    fun startForegroundListening() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundListener)
    }

    fun stopForegroundListening() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(foregroundListener)
    }

    // Later calls find the deferred already resolved and only forward to super.
    override fun update(v: Void?) {
        if (deferred.isPending()) {
            deferred.resolve(Unit)
        }
        super.update(v)
    }

    fun getPromise(): Promise<Unit, Void, Void> = deferred
}

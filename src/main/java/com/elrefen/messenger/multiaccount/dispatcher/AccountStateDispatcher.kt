/*
 * Tracks the current account from optional user id updates. A promise settles on the first enabled
 * account, and each change is pushed as an Enabled or Disabled state. Both happen under a lock
 * before the update reaches the base dispatcher.
 */
package com.elrefen.messenger.multiaccount.dispatcher

import com.annimon.stream.Optional
import com.annimon.stream.function.Consumer
import com.elrefen.core.dispatcher.dispatcher.UpdateDispatcher
import com.elrefen.deferred.Deferred
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the account deferred in sync with the current account and publishes whether the
 * account is enabled or disabled.
 */
@Singleton
open class AccountStateDispatcher @Inject constructor(
    private val deferredFactory: DeferredFactory
) : UpdateDispatcher<Optional<String>>() {

    /**
     * Volatile because update replaces it while account may be read on other threads without the
     * lock.
     */
    @Volatile
    private var accountDeferred: Deferred<String, Void, Void> = deferredFactory.build()
    /**
     * A publish subject replays nothing, so subscribers only see states emitted after they
     * subscribe.
     */
    private val stateSubject: Subject<State> = PublishSubject.create()

    open val account: Promise<String, Void, Void>
        get() = accountDeferred

    sealed class State {
        /**
         * Equality and hash use only userId, so two Enabled states for the same user compare
         * equal.
         */
        class Enabled(val userId: String) : State() {
            override fun toString(): String {
                return "Enabled(userId=$userId)"
            }

            override fun equals(other: Any?): Boolean{
                return this === other || (other is Enabled && userId == other.userId)
            }

            override fun hashCode(): Int {
                return userId.hashCode()
            }
        }
        object Disabled : State()
    }

    open val stateObservable: Observable<State>
        get() = stateSubject

    override fun update(itemOptional: Optional<String>) {
        synchronized(this) {
            itemOptional.executeIfPresent(
                Consumer { userId ->
                    if (accountDeferred.isPending()) {
                        accountDeferred.resolve(userId)
                    }
                    stateSubject.onNext(State.Enabled(userId))
                }
            ).executeIfAbsent(
                Runnable {
                    // A fresh pending deferred makes later account readers wait for the next user.
                    // Holders of the old promise keep its earlier value.
                    accountDeferred = deferredFactory.build()
                    stateSubject.onNext(State.Disabled)
                }
            )
            super.update(itemOptional)
        }
    }
}

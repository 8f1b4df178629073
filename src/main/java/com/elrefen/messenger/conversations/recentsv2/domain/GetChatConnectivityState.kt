/*
 * Exposes chat connectivity as an Observable that first emits the current ONLINE or OFFLINE state
 * and then follows connect and disconnect callbacks. Each subscription registers its own observer
 * with the shared listener and removes it again on dispose.
 */
package com.elrefen.messenger.conversations.recentsv2.domain

import com.elrefen.core.chat.ChatConnectivityChangesObserver
import com.elrefen.core.chat.ChatConnectivityStateChangesListener
import com.elrefen.core.chat.interactor.GetCurrentChatConnectivityState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

open class GetChatConnectivityState @Inject constructor(
    private val chatConnectivityStateChangesListener: ChatConnectivityStateChangesListener,
    private val getCurrentChatConnectivityStateProvider: Provider<GetCurrentChatConnectivityState>
) {
    open operator fun invoke(): Observable<ChatConnectivityState> =
        Observable.create<ChatConnectivityState> { emitter ->

            if (getCurrentChatConnectivityStateProvider.get().isConnected()) {
                emitter.onNext(ChatConnectivityState.ONLINE)
            } else {
                emitter.onNext(ChatConnectivityState.OFFLINE)
            }

            val observer = object : ChatConnectivityChangesObserver {
                override fun onChatConnected() = emitter.onNext(ChatConnectivityState.ONLINE)
                override fun onChatDisconnected() = emitter.onNext(ChatConnectivityState.OFFLINE)
            }

            chatConnectivityStateChangesListener.addObserver(observer)
            // Disposing the subscription unregisters the observer, so the listener stops pushing
            // into a finished emitter.
            emitter.setDisposable(object : Disposable {
                override fun dispose() {
                    chatConnectivityStateChangesListener.removeObserver(observer)
                }

                override fun isDisposed(): Boolean = false
            })
        }
}

/*
 * Turns a listener-based contact sync API into an RxJava Observable. Each subscription creates its
 * own listener and registers it through the subscribe interactor. Every reported state is mapped
 * one-to-one onto SyncContactsState and emitted. Disposing the subscription passes that identical
 * listener to the unsubscribe interactor, so both interactors see the same object.
 */
package com.elrefen.messenger.contacts.domain

import com.elrefen.chat.contacts.ContactsUpdates
import com.elrefen.chat.contacts.SyncContactsState
import com.elrefen.contacts.domain.ContactSyncStateListener
import com.elrefen.contacts.domain.ContactsSyncState
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class GetContactsUpdates @Inject constructor(
        val subscribeToContactSyncStateChanges: SubscribeToContactSyncStateChanges,
        val unsubscribeToContactSyncStateChanges: UnsubscribeToContactSyncStateChanges
) : ContactsUpdates {
    override fun observeSyncContactsState(): Observable<SyncContactsState> {
        // Observable.create runs this block once per subscriber. Two subscribers therefore
        // register two separate listeners.
        return Observable.create(ObservableOnSubscribe<SyncContactsState> {
            val listener = object : ContactSyncStateListener {
                override fun onContactSyncStateChanged(syncState: ContactsSyncState) {
                    // The when has no else branch and is used as an expression, so it must cover
                    // all six states. Adding a state to ContactsSyncState breaks compilation here
                    // until it is mapped.
                    it.onNext(when (syncState.state) {
                        ContactsSyncState.State.NOT_STARTED -> SyncContactsState.NOT_STARTED
                        ContactsSyncState.State.IS_LOADING -> SyncContactsState.IS_LOADING
                        ContactsSyncState.State.IS_LOADING_BUT_HAS_CONTACTS_ALREADY ->
                            SyncContactsState.IS_LOADING_BUT_HAS_CONTACTS_ALREADY
                        ContactsSyncState.State.FINISHED_WITH_CONTACTS -> SyncContactsState.FINISHED_WITH_CONTACTS
                        ContactsSyncState.State.FINISHED_AND_EMPTY -> SyncContactsState.FINISHED_AND_EMPTY
                        ContactsSyncState.State.UNKNOWN -> SyncContactsState.UNKNOWN
                    })
                }
            }
            // This flag is shared with the Disposable below. It only records whether dispose has
            // run, and isDisposed reports it.
            var disposed = false
            // Registration happens before setDisposable. If the interactor reports a state
            // synchronously during execute, that state is still emitted.
            subscribeToContactSyncStateChanges.execute(listener)
            // Unsubscribe the listener when the subscriber disposes
            it.setDisposable(object : Disposable {
                override fun dispose() {
                    unsubscribeToContactSyncStateChanges.execute(listener)
                    disposed = true
                }
                override fun isDisposed(): Boolean {
                    return disposed
                }
            })
        })
    }

}

/*
 * Contract for an RxJava stream of SyncContactsState values to subscribe to.
 */
package com.elrefen.chat.contacts

import io.reactivex.Observable

interface ContactsUpdates {
    fun observeSyncContactsState(): Observable<SyncContactsState>
}

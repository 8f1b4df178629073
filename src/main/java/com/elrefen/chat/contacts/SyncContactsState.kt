/*
 * Stages of a contacts sync, including loading over existing contacts.
 */
package com.elrefen.chat.contacts

enum class SyncContactsState {
    NOT_STARTED,
    IS_LOADING,
    IS_LOADING_BUT_HAS_CONTACTS_ALREADY,
    FINISHED_WITH_CONTACTS,
    FINISHED_AND_EMPTY,
    UNKNOWN
}

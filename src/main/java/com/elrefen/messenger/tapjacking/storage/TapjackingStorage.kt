package com.elrefen.messenger.tapjacking.storage

/** Whether the tap-jacking warning is still to be shown. */
interface TapjackingStorage {
    var isShown: Boolean
}

/*
 * Contract for cancelling every posted MVNO notification stored under a tag.
 */
package com.elrefen.messenger.mvno.usecase

interface CancelMvnoNotification {
    fun execute(tag: String)
}

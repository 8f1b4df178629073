/*
 * Holds an action that starts work and returns a promise resolving with a Boolean.
 */
package com.elrefen.storage.tweaks.domain

import com.elrefen.deferred.Promise

class RefreshPageOnComplete(
    val action: () -> Promise<Boolean, *, Unit>
)

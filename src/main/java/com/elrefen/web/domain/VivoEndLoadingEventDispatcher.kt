package com.elrefen.web.domain

import com.elrefen.core.dispatcher.dispatcher.UpdateDispatcher
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Carries the page's "end loading" event (sent through the JavaScript interface) to the receivers
 * waiting for it.
 */
@Singleton
class VivoEndLoadingEventDispatcher @Inject constructor() : UpdateDispatcher<Unit>() {

    fun dispatch(event: Unit) {
        update(event)
    }
}

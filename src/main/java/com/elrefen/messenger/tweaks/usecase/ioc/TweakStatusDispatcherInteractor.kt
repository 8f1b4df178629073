/*
 * Implements TweakStatusDispatcher by passing each dispatch, register and unregister call straight
 * to the injected TweakValueUpdateDispatcher, with no state or checks of its own.
 */
package com.elrefen.messenger.tweaks.usecase.ioc

import com.elrefen.core.dispatcher.dispatcher.UpdateListener
import com.elrefen.storage.tweaks.domain.TweakChange
import com.elrefen.storage.tweaks.domain.TweakValueUpdateDispatcher
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher
import javax.inject.Inject

class TweakStatusDispatcherInteractor @Inject constructor(private val tweakValueUpdateDispatcher: TweakValueUpdateDispatcher): TweakStatusDispatcher {

    override fun dispatch(tweakChange: TweakChange<*>) {
        tweakValueUpdateDispatcher.dispatch(tweakChange)
    }

    /**
     * Registration and unregistration go to the same dispatcher, so the same listener object must
     * be passed to both.
     */
    override fun registerListener(updateListener: UpdateListener<TweakChange<*>>) {
        tweakValueUpdateDispatcher.registerListener(updateListener)
    }

    override fun unregisterListener(updateListener: UpdateListener<TweakChange<*>>) {
        tweakValueUpdateDispatcher.unregisterListener(updateListener)
    }
}

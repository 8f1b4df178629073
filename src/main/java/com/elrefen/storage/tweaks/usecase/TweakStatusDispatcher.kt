/*
 * Interface for passing tweak changes to listeners. dispatch sends out one change. Listeners join
 * through registerListener and leave through unregisterListener, and addListener and
 * removeListener only call those two.
 */
package com.elrefen.storage.tweaks.usecase

import com.elrefen.core.dispatcher.dispatcher.UpdateListener
import com.elrefen.storage.tweaks.domain.TweakChange

/**
 * Tells the tweak listeners (logger configuration, debug settings screen) about tweak changes.
 */
interface TweakStatusDispatcher {
    fun dispatch(tweakChange: TweakChange<*>)

    fun registerListener(updateListener: UpdateListener<TweakChange<*>>)

    fun unregisterListener(updateListener: UpdateListener<TweakChange<*>>)

    fun addListener(updateListener: UpdateListener<TweakChange<*>>) = registerListener(updateListener)

    fun removeListener(updateListener: UpdateListener<TweakChange<*>>) = unregisterListener(updateListener)
}

package com.elrefen.commons.ui.adapter

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

/**
 * Wraps a screen's base context in the app's chosen locale. The session registers itself at start
 * (setSession); screens read it from holder.
 */
interface LoadLocale {
    fun wrapContext(context: Context): Context

    companion object {
        @JvmField
        val holder = AtomicReference<LoadLocale>()

        fun setSession(session: LoadLocale?) {
            holder.set(session)
        }
    }
}

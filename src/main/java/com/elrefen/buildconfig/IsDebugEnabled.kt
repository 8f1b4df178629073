package com.elrefen.buildconfig

/** Whether this is a debug (test) build. */
interface IsDebugEnabled {
    fun isDebugEnabled(): Boolean
}

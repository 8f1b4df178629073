package com.elrefen.messenger.util.leak_canary

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the leak detection of debug builds is on (the LEAK_CANARY tweak switches it). */
object LeakCannaryToggler {
    @JvmField
    val enabled = AtomicBoolean(false)
}

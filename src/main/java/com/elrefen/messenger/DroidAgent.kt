package com.elrefen.messenger

/** The on-device agent started with the app (and after the device boots) and stopped at logout. */
interface DroidAgent {
    fun start()

    fun stop()
}

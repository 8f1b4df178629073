package com.elrefen.messenger

/** The agent of builds that ship none: starting and stopping do nothing. */
class EmptyDroidAgent : DroidAgent {
    override fun start() {}

    override fun stop() {}
}

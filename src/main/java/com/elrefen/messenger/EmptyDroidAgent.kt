package com.elrefen.messenger

import javax.inject.Inject

/** The agent of builds that ship none: starting and stopping do nothing. */
class EmptyDroidAgent @Inject constructor() : DroidAgent {
    override fun start() {}

    override fun stop() {}
}

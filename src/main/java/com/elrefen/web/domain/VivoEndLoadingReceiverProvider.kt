package com.elrefen.web.domain

import android.os.Handler
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class just creates a new instance of [VivoEndLoadingReceiver] when needed.
 */
@Singleton
open class VivoEndLoadingReceiverProvider @Inject constructor(
    private val vivoEndLoadingEventDispatcher: VivoEndLoadingEventDispatcher,
    private val handler: Handler
) {

    /**
     * Creates a new [VivoEndLoadingReceiver] with a specified [onComplete] executable.
     *
     * @param onComplete Executable that should be executed when the receiver timeouts or when the end loading event
     *                   has been received.
     * @return The newly created receiver.
     */
    open fun createReceiver(onComplete: () -> Unit): VivoEndLoadingReceiver = VivoEndLoadingReceiver(
        vivoEndLoadingEventDispatcher = vivoEndLoadingEventDispatcher,
        handler = handler,
        onComplete = onComplete
    )
}

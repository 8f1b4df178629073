/*
 * Reports whether the IP comms line selector task may run on a given screen.
 */
package com.elrefen.messenger.pendingtasks.repository

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.deferred.Promise
import com.elrefen.messenger.pendingtasks.domain.ScreenContext
import com.elrefen.messenger.pendingtasks.domain.TaskRepository
import com.elrefen.messenger.pendingtasks.domain.TaskType
import java.util.concurrent.Callable
import javax.inject.Inject

open class IpCommsLineSelectorTaskRepository @Inject constructor(
        private val jobDispatcher: JobDispatcher) : TaskRepository {
    override fun getType(): TaskType {
        return TaskType.IPCOMMS_LINE_SELECTOR
    }

    override fun runForScreen(screenContext: ScreenContext): Promise<Boolean, Throwable, Void> {
        // The check runs through the job dispatcher with the default config, and the promise
        // resolves true only for MAIN, MAIN_WITH_RECENT or PIN_FINGERPRINT, and false for any
        // other screen.
        return jobDispatcher.execute(JobConfig.DEFAULT, Callable { screenContext == ScreenContext.MAIN || screenContext == ScreenContext.MAIN_WITH_RECENT || screenContext == ScreenContext.PIN_FINGERPRINT })
    }
}

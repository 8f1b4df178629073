package com.elrefen.messenger.notifications.fcm.network

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.commons.concurrent.jobschedule.JobRequest
import com.elrefen.commons.concurrent.jobschedule.JobScheduler
import com.elrefen.xmpp.log.Logger
import javax.inject.Inject
import kotlin.math.pow

class NonAuthenticatedPushSubscribeTaskScheduler @Inject constructor(
        private val jobScheduler: JobScheduler,
        private val jobDispatcher: JobDispatcher
) {

    /**
     * Waits, then registers a periodic job every `intervalMinutes` minutes. The wait is
     * 2^(10 - intervalMinutes) * 250: 10 gives 250, 8 gives 1000, 0 gives 256000.
     */
    fun scheduleSubscribe(intervalMinutes: Int) {
        // For intervalMinutes > 10 the power is below 1 and toInt() truncates it to 0, so there is
        // no wait.
        val delay = 2.0.pow(10 - intervalMinutes).toInt() * 250L
        Logger.instance.debug("Push", "Scheduling a NonAuthenticatedPushSubscribeTask - after $delay")
        jobDispatcher.dispatch(JobConfig.DEFAULT.withDelay(delay)) {
            val request = JobRequest.Builder("non_authenticated_push_subscribe", "non_authenticated_push_subscribe")
                    .setPeriodic(true)
                    .setNetworkType(JobRequest.NetworkType.ANY_NETWORK)
                    .setIntervalMinutes(intervalMinutes)
                    .build()

            jobScheduler.schedule(request)
        }
    }
}

/*
 * Works out which multiplan state applies by running the IP comms config lookup and the IP comms
 * account lookup together through the deferred manager, then mapping the combined results to one
 * state. The result order follows the argument order of the when call, so resolveState reads the
 * config at index 0 and the accounts at index 1.
 */
package com.elrefen.messenger.multiplan.usecase.ioc

import com.elrefen.deferred.DeferredManager
import com.elrefen.deferred.MultipleResults
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig
import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig
import com.elrefen.messenger.multiaccount.domain.model.UserAccount
import com.elrefen.messenger.multiaccount.usecase.GetIpCommsUserAccounts
import com.elrefen.multiplan.GetMultiplanState
import com.elrefen.multiplan.MultiplanState
import javax.inject.Inject

class GetMultiplanStateInteractor @Inject constructor(
    private val deferredManager: DeferredManager,
    private val getIPCommsConfig: GetIPCommsConfig,
    private val getIpCommsUserAccounts: GetIpCommsUserAccounts
) : GetMultiplanState {

    /**
     * Logged-in accounts take priority over the subscription flag, so a single account gives
     * HAS_IPCOMMS_LINES_LOGGED_IN whatever the config says.
     */
    private fun resolveState(results: MultipleResults): MultiplanState {
        val config = results[0].result as IPCommsConfig
        val userAccounts = results[1].result as List<UserAccount>
        return when {
            userAccounts.isNotEmpty() -> MultiplanState.HAS_IPCOMMS_LINES_LOGGED_IN
            config.isSubscriptionEnabled -> MultiplanState.HAS_IPCOMMS_LINES_NOT_LOGGED_IN
            else -> MultiplanState.HAS_NO_IPCOMMS_LINES
        }
    }

    /**
     * Any failure is replaced by a new Exception with no cause, and progress updates are dropped.
     */
    override fun execute(): Promise<MultiplanState, Exception, Unit> =
        deferredManager.`when`(
            getIPCommsConfig.execute(),
            getIpCommsUserAccounts.execute()
        )
            .then(PromiseScheduler.Executor.Immediate, { resolveState(it) }, { Exception() }, { })

}

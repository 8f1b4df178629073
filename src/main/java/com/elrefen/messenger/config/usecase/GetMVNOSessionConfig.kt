/*
 * Declares a use case for the MVNO session config, available asynchronously as a Promise failing
 * with ConfigNotAvailableException or synchronously.
 */
package com.elrefen.messenger.config.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.config.domain.MVNOSessionConfig
import com.elrefen.messenger.config.exception.ConfigNotAvailableException

interface GetMVNOSessionConfig {

    fun execute(): Promise<MVNOSessionConfig, ConfigNotAvailableException, Void>
    fun getSessionConfig(): MVNOSessionConfig
}

/*
 * Injectable implementation of the setup contract, whose execute returns at once without doing
 * anything.
 */
package com.elrefen.messenger.service.usecase.ioc

import com.elrefen.messenger.service.usecase.SetUpSyncServices

import javax.inject.Inject

internal class SetUpSyncServicesInteractor @Inject constructor() : SetUpSyncServices {
    override fun execute() {
        // NO OP
    }
}

/*
 * Answers whether initial permissions still need requesting by passing the call to the injected
 * InitialPermissionsManager and returning its needsInitialPermissions result unchanged.
 */
package com.elrefen.messenger.permissions.ioc

import com.elrefen.messenger.permissions.InitialPermissionsManager
import com.elrefen.messenger.permissions.interactor.ShouldRequestInitialPermissions

import javax.inject.Inject

class ShouldRequestInitialPermissionsInteractor
@Inject
constructor(private val initialPermissionsManager: InitialPermissionsManager) :
    ShouldRequestInitialPermissions {

    override fun execute(): Boolean = initialPermissionsManager.needsInitialPermissions()
}

/*
 * Base login activity for migration screens that takes the migration subcomponent from the login
 * component and hands it to subclasses to build their injector.
 */
package com.elrefen.messenger.migration.view

import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.global.novum.ioc.LoginComponent
import com.elrefen.messenger.global.novum.ui.view.BaseLoginActivity
import com.elrefen.messenger.migration.ioc.CredentialsMigrationComponent

abstract class CredentialMigrationBaseActivity : BaseLoginActivity() {

    /**
     * Set only inside createLoginInjector; reading it earlier throws an uninitialized property
     * error.
     */
    protected lateinit var credentialsMigrationComponent: CredentialsMigrationComponent

    override fun createLoginInjector(loginComponent: LoginComponent): Injector<out IoCActivity> {
        // Assigned before delegating so subclass injector code can read the field as well as the
        // parameter.
        credentialsMigrationComponent = loginComponent.credentialsMigrationComponent()
        return createMigrationInjector(credentialsMigrationComponent)
    }

    abstract fun createMigrationInjector(
        credentialsMigrationComponent: CredentialsMigrationComponent
    ): Injector<out IoCActivity>
}

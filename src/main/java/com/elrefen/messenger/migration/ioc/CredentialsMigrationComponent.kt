package com.elrefen.messenger.migration.ioc

import dagger.Subcomponent

/**
 * The credentials migration screens' subcomponent, handed out by LoginComponent to
 * CredentialMigrationBaseActivity's subclasses.
 */
@Subcomponent
interface CredentialsMigrationComponent

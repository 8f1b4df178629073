/*
 * Open, injectable updater type created through a constructor that takes SQLUtils; it declares no
 * members.
 */
package com.elrefen.messenger.storage.updater

import javax.inject.Inject

open class Version47Updater @Inject constructor(sqlUtils: SQLUtils)

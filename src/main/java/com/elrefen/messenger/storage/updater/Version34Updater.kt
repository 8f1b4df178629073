package com.elrefen.messenger.storage.updater

import javax.inject.Inject

/**
 * Takes SQLUtils but declares no schema step of its own (UpdatePolicy starts at version 48).
 */
open class Version34Updater @Inject constructor(sqlUtils: SQLUtils)

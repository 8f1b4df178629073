package com.elrefen.messenger.notifications.data

/**
 * No push configuration is stored (PushConfigSharedPreferencesStorage.loadPushConfig).
 */
object PushConfigNotFound

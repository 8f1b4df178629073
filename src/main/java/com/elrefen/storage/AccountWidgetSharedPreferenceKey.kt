package com.elrefen.storage

/**
 * Shared preference key to store account widget data under a sub-key
 */
class AccountWidgetSharedPreferenceKey(keyName: String, subKey: String) : Dynamic(keyName, subKey)

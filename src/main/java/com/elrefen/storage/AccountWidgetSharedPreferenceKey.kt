package com.elrefen.storage

/**
 * Shared preference key to store account widget data
 */
class AccountWidgetSharedPreferenceKey(keyName: String, value: String) : Dynamic(keyName, value)

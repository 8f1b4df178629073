package com.elrefen.storage

/**
 * Shared preference key to store user data
 */
class UserSharedPreferenceKey(keyName: String, value: String) : Dynamic(keyName, value)

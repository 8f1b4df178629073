package com.elrefen.storage

/**
 * Shared preference key to store time to live options
 */
class TimeToLiveSharedPreferenceKey(keyName: String, value: String) : Dynamic(keyName, value)

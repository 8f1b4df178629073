package com.elrefen.storage

/**
 * Shared preference key to store a value per account
 */
class MultiAccountSharedPreferenceKey(keyName: String, accountId: String) : Dynamic(keyName, accountId)

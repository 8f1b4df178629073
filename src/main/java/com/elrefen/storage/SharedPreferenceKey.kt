package com.elrefen.storage

/**
 * A typed preference key. [key] is its name; [value] is the string the preferences store it under.
 */
abstract class SharedPreferenceKey(val key: String, val value: String)

/**
 * A fixed key: stored under its own name.
 */
class Constant(key: String) : SharedPreferenceKey(key, key)

/**
 * A key made of a name and a variable part (a user id, a suffix...): stored under both joined.
 */
open class Dynamic(keyName: String, value: String) : SharedPreferenceKey(keyName, keyName + value)

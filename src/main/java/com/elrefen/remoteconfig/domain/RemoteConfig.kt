/*
 * Holds one snapshot of remote parameters as strings; lookups of absent keys return null.
 */
package com.elrefen.remoteconfig.domain

data class RemoteConfig (
  val allKeys: Map<String, String>
) {
  fun getValue(key: String): String? {
    return allKeys.get(key);
  }
}

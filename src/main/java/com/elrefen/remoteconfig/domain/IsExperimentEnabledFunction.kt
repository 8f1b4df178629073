/*
 * An Rx mapping function that turns a RemoteConfig snapshot into an experiment's enabled flag.
 */
package com.elrefen.remoteconfig.domain

import io.reactivex.functions.Function

class IsExperimentEnabledFunction : Function<RemoteConfig, Boolean> {

  /**
   * Must be assigned before apply runs, otherwise accessing it throws.
   */
  lateinit var key: ABTestingKey

  private fun isEnabled(remoteConfig: RemoteConfig): Boolean {
    // Only "true", in any letter case, yields true. A missing key gives null, which parses as
    // false.
    return java.lang.Boolean.parseBoolean(remoteConfig.getValue(key.remoteConfigKey))
  }

  override fun apply(t: RemoteConfig): Boolean {
    return isEnabled(t)
  }
}

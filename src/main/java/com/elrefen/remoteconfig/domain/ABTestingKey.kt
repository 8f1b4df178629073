/*
 * Lists A/B experiments, each tied to its remote config parameter name.
 */
package com.elrefen.remoteconfig.domain

enum class ABTestingKey constructor(
  val remoteConfigKey: String
) {
  POC(remoteConfigKey = "poc")
}
